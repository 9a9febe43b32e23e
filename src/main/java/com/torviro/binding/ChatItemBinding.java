/*
 * Concrete binding for a chat row: the public constructor has mapBindings collect the layout's
 * views into an array by id, and the private one passes them to UserCardBinding and requests a
 * first rebind. One lock-guarded flag word, mDirtyFlags, links the three overrides: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without setting any view
 * value.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatItemBinding extends UserCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; R.id.tv_time maps to 5, so bindings[5]
     * becomes the CustomTextView passed last to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.img_online, 2);
        sViewsWithIds.put(R.id.tv_receiver_name, 3);
        sViewsWithIds.put(R.id.tv_last_message, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs;
     * hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot in sViewsWithIds, so the array has slots 0 to 5;
        // slot 0 holds the RelativeLayout that is not looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three CustomTextView arguments come from slots 4, 3 and 5 in that order; they share
        // a type, so swapping them still compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        // itemLayout comes from the superclass constructor, so this must stay after super().
        this.itemLayout.setTag(null);
        // Uses the constructor's View parameter and tags that root with this binding.
        setRootTag(root);
        // Runs last so every field is assigned before the first binding pass is requested.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Written under the same lock used by hasPendingBindings and invalidateAll, so all
            // three see one consistent value.
            mDirtyFlags = 0;
        }
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
