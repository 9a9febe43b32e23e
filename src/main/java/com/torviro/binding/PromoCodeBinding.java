/*
 * Connects a promo-code layout to its base binding: a close image, an edit text and an apply text
 * view. The root LinearLayout itself goes to the base class as llContent. The public constructor
 * maps four slots, and the private constructor casts them and marks the binding dirty.
 * executeBindings only clears the dirty flag.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class PromoCodeBinding extends LinearBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_close, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.et_promoCode, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PromoCodeBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The order 2, 1, 0, 3 matches the base constructor's parameters. Here the root from slot
        // 0 is one of the arguments, not a separate field.
        super(bindingComponent, view, 0, (CustomEditText) varArgs[2], (ImageView) varArgs[1], (LinearLayout) varArgs[0], (CustomTextView) varArgs[3]);
        // llContent is the root view, so clearing its tag removes the layout's mapping tag.
        this.llContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
