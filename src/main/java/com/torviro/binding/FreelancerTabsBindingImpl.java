/*
 * Concrete FreelancerTabsBinding for a layout with no variables. A static table ties each view id
 * to a slot in a 20-entry array that mapBindings fills by walking the view tree, with slot 0
 * holding the root LinearLayout. The private constructor casts the slots into the superclass's
 * parameter order. Binding state is one dirty-flag word that invalidateAll sets, executeBindings
 * clears and hasPendingBindings tests.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FreelancerTabsBindingImpl extends FreelancerTabsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots run from 1 to 19, with slot 0 taken by the root, so adding an id here also means
     * raising the 20 passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.lin_freelancer_tab, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.et_search, 3);
        viewsWithIds.put(R.id.rl_filter, 4);
        viewsWithIds.put(R.id.tv_filter_count, 5);
        viewsWithIds.put(R.id.tv_filter, 6);
        viewsWithIds.put(R.id.img_sort, 7);
        viewsWithIds.put(R.id.img_search, 8);
        viewsWithIds.put(R.id.tv_cancel, 9);
        viewsWithIds.put(R.id.rl_check_all, 10);
        viewsWithIds.put(R.id.img_all_pic, 11);
        viewsWithIds.put(R.id.img_check_all, 12);
        viewsWithIds.put(R.id.segmentedGroupTab, 13);
        viewsWithIds.put(R.id.tab_all, 14);
        viewsWithIds.put(R.id.tab_saved, 15);
        viewsWithIds.put(R.id.tab_hired, 16);
        viewsWithIds.put(R.id.tv_online_now, 17);
        viewsWithIds.put(R.id.viewpager, 18);
        viewsWithIds.put(R.id.tv_done, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FreelancerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FreelancerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. For example, bindings[3],
        // from et_search, becomes searchField, and bindings[11], from img_all_pic, then fills
        // allPicImage.
        super(bindingComponent, root, 0
            , (android.edittext.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torviro.ui.radiobutton.SegmentedGroupTab) bindings[13]
            , (android.radiobox.CustomRadioButton) bindings[14]
            , (android.radiobox.CustomRadioButton) bindings[16]
            , (android.radiobox.CustomRadioButton) bindings[15]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[19]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with all bits set, but its initializer runs after super(...) returns,
        // so the constructor's call to this method leaves it at 0x1. The lock keeps this write
        // from racing with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only clears the flags. hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
