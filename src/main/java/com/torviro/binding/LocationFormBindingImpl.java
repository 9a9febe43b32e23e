/*
 * Binds a location form whose root LinearLayout contains an included save-toolbar layout and
 * eleven id-mapped views. Construction maps thirteen slots, registers the included binding as a
 * child, tags the root, and invalidates both bindings. The flag methods cascade to the child:
 * invalidateAll invalidates it and hasPendingBindings also asks it. executeBindings clears this
 * binding's flags, then runs the child's pending bindings.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class LocationFormBindingImpl extends LocationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the thirteen slots passed to mapBindings. setIncludes(0, …) attaches the
        // include to the view at slot 0, the root, and places its binding at slot 1, inflated from
        // R.layout.toolbar_save.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_save"},
            new int[] {1},
            new int[] {R.layout.toolbar_save});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 holds the included toolbar binding.
        sViewsWithIds.put(R.id.et_country, 2);
        sViewsWithIds.put(R.id.img_country, 3);
        sViewsWithIds.put(R.id.progress_bar_country, 4);
        sViewsWithIds.put(R.id.et_state, 5);
        sViewsWithIds.put(R.id.img_state, 6);
        sViewsWithIds.put(R.id.progress_bar_state, 7);
        sViewsWithIds.put(R.id.et_city, 8);
        sViewsWithIds.put(R.id.img_city, 9);
        sViewsWithIds.put(R.id.progress_bar_city, 10);
        sViewsWithIds.put(R.id.btn_location, 11);
        sViewsWithIds.put(R.id.progress_bar_location, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public LocationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, the include, and the eleven ids numbered 2 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LocationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This passes a local field count of 1, matching the 0x2 flag used below; the layouts here
        // without includes pass 0 and use 0x1. bindings[1] is cast to ProgressCardBaseBinding for
        // toolbarSave.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[11]
            , (CustomEditText) bindings[8]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[10]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[4]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[12]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[7]
            , (com.torviro.binding.ProgressCardBaseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one so that its updates run through this binding.
        // This has to come after super, because toolbarSave is assigned in the base constructor.
        setContainedBinding(this.toolbarSave);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is left free, so the invalidate-all mark is 0x2; any nonzero value still
                // reads as pending.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it is invalidated separately to mark it dirty as
        // well.
        toolbarSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately, within this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(toolbarSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
