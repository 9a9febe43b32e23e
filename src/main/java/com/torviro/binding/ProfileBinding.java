/*
 * Concrete binding for a scrollable profile layout. mapBindings fills fifteen slots; the
 * constructor passes thirteen of them to ProfileBaseBinding2 and keeps the ScrollView root and the
 * inner RelativeLayout privately. The included save toolbar sits in slot 2 and is registered as a
 * contained binding. The three lifecycle methods act on this binding's dirty flag and then on the
 * include.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProfileBinding extends ProfileBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root view of the layout.
     */
    private final ScrollView scrollRoot;
    /**
     * Slot 1, the layout that holds the included toolbar according to sIncludes.
     */
    private final RelativeLayout layoutRoot;

    static {
        // 15 equals the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // toolbar layout included at binding index 2 inside the layout at index 1
        sIncludes.setIncludes(1
                , new String[]{"toolbar_save"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_save}
        );
        // These are slots 3 to 14. Together with the two roots at 0 and 1 and the include at 2,
        // they account for all 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.progress_bar_profile, 4);
        sViewsWithIds.put(R.id.txt_edit_profile, 5);
        sViewsWithIds.put(R.id.rl_private_profile, 6);
        sViewsWithIds.put(R.id.tv_profile_complete, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.rl_verification, 9);
        sViewsWithIds.put(R.id.tv_verifications, 10);
        sViewsWithIds.put(R.id.img_verify_right, 11);
        sViewsWithIds.put(R.id.rl_username, 12);
        sViewsWithIds.put(R.id.rl_password, 13);
        sViewsWithIds.put(R.id.rl_public_profile, 14);
    }

    private long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // region constructor

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to its parameter's type. For example, R.id.img_profile is
        // put at slot 3 above and becomes avatarImage, and R.id.tv_profile_complete at slot 7
        // becomes profileCompleteText.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (CircularProgressBar) bindings[4]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (ProgressCardBaseBinding) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[5]
        );
        // Clears the tags of slots 0 and 1 before setRootTag runs, leaving root's tag free to hold
        // this binding.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the included toolbar too, so one invalidateAll marks the whole screen for
        // rebinding and the next pass covers both.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
