/*
 * Binds the settings screen layout, whose root RelativeLayout contains an included toolbar_title
 * layout and thirteen id-mapped views. The constructor maps fifteen slots, casts them into the
 * base fields, makes the toolbar binding a child, tags the root and invalidates both bindings.
 * Afterwards, hasPendingBindings, invalidateAll and executeBindings each handle this binding's
 * lock-guarded flags first, then the toolbar's.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the fifteen slots used by mapBindings. The include sits under the root, at slot
        // 0, and its binding, inflated from R.layout.toolbar_title, takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the included
        // toolbar binding.
        sViewsWithIds.put(R.id.rl_notifications, 2);
        sViewsWithIds.put(R.id.rl_location, 3);
        sViewsWithIds.put(R.id.rl_language, 4);
        sViewsWithIds.put(R.id.rl_privacy_policy, 5);
        sViewsWithIds.put(R.id.rl_terms_of_use, 6);
        sViewsWithIds.put(R.id.rl_contact_us, 7);
        sViewsWithIds.put(R.id.rl_about_us, 8);
        sViewsWithIds.put(R.id.rl_faqs, 9);
        sViewsWithIds.put(R.id.rl_about, 10);
        sViewsWithIds.put(R.id.txt_version_name, 11);
        sViewsWithIds.put(R.id.rl_share_app, 12);
        sViewsWithIds.put(R.id.btn_signout, 13);
        sViewsWithIds.put(R.id.progress_bar_logout, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: root, include, and the thirteen ids numbered 2 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, rl_about_us is slot 8, so
        // bindings[8] becomes rlAboutUs and then aboutUsLayout. Slot 1 holds the included
        // toolbar_title binding, cast to CardHeaderBinding.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[13]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torviro.binding.CardHeaderBinding) bindings[1]
            , (CustomTextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow super, because toolbar is assigned in the base constructor. It links the
        // child so that its rebinds are handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The local field count is 1, so bit 0 stays free and the invalidate-all mark is
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps separate dirty flags, so it is invalidated as well as this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes the whole screen pending, even after this binding's own flags are
        // cleared.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings synchronously, right after this binding resets
        // its flags.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
