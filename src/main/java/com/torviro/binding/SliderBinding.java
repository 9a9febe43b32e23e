/*
 * Concrete binding for a pager layout with two ImageViews, two text views and a CustomViewPager.
 * mapBindings fills six slots; the constructor passes five to PortfolioListBinding and keeps the
 * RelativeLayout root. With no variables to bind, a single dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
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
import com.torviro.util.CustomViewPager;

public class SliderBinding extends PortfolioListBinding {

    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.txt_page, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_right, 4);
        sViewsWithIds.put(R.id.img_left, 5);
    }

    public SliderBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // region constructor

    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order PortfolioListBinding's constructor expects, not in slot
        // order: R.id.img_left from slot 5 comes first and R.id.viewpager from slot 1 comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion constructor

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind beyond resetting the flag, so a rebind only marks the
            // layout clean.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
