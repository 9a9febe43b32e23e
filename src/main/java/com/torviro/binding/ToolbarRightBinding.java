/*
 * Concrete binding for a toolbar layout with a RelativeLayout root, a LinearLayout and three text
 * views, mapped into five slots and passed to CardBaseBinding. It binds no variables, so its
 * single dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ToolbarRightBinding extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    private long mDirtyFlags = -1L;

    public ToolbarRightBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, and R.id.ll_back, tv_toolbar_title, btn_right and tv_right at 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // region constructor

    private ToolbarRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardBaseBinding's parameter order rather than slot order:
        // R.id.btn_right from slot 3 is passed first and the root from slot 0 second.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
        );
        // llRecycler is the slot 0 root. Its tag is cleared before setRootTag stores this binding
        // there.
        this.llRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the binding dirty; requestRebind below then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
