/*
 * Binds a four-slot layout to the views of TextPairBinding. mapBindings puts a LinearLayout in
 * slot 0 and fills slots 1 to 3 from the ids in sViewIds, and the private constructor hands those
 * slots to the parent in its argument order. With no includes or variables, the binding cycle only
 * sets and clears a dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class NoJobsBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;

    /**
     * Starting at -1 marks everything dirty until the first executeBindings resets the flag to 0.
     */
    private long dirtyFlags = -1L;

    public NoJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
                sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private NoJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The parent's first argument is slot 3, the btn_post_job view cast to CustomTextView.
        // Next comes the layout in slot 0, then slot 2 (tv_no_description) before slot 1
        // (tv_no_title).
        super(bindingComponent, root, 0, (CustomTextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // linearLayout is the parent's field holding slot 0; its tag is cleared here once mapping
        // has read it.
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_no_title, 1);
        sViewIds.put(R.id.tv_no_description, 2);
        sViewIds.put(R.id.btn_post_job, 3);
    }

}
