/*
 * Binds a seventeen-slot search layout to SearchBaseBinding2: a RelativeLayout root and sixteen
 * views found by id, including an edit field, a NestedScrollView, a RecyclerView and several
 * image, layout and text views. mapBindings fills the array from viewsWithIds. The private
 * constructor casts each slot into the parent's parameter order, keeps and tags the root, and
 * calls invalidateAll. With no includes, executeBindings only clears dirtyFlags and
 * hasPendingBindings reads that flag alone.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FreelancerSearchBinding2 extends SearchBaseBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1 to 16; slot 0 is reserved for the root, so the array built by
        // mapBindings has 17 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScroll, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.et_search, 3);
        viewsWithIds.put(R.id.img_search, 4);
        viewsWithIds.put(R.id.tv_cancel, 5);
        viewsWithIds.put(R.id.rl_check_all, 6);
        viewsWithIds.put(R.id.img_all, 7);
        viewsWithIds.put(R.id.img_check_all, 8);
        viewsWithIds.put(R.id.rl_filter, 9);
        viewsWithIds.put(R.id.tv_filter, 10);
        viewsWithIds.put(R.id.tv_filter_count, 11);
        viewsWithIds.put(R.id.img_sort, 12);
        viewsWithIds.put(R.id.tv_online_now, 13);
        viewsWithIds.put(R.id.rv_prv_freelancer, 14);
        viewsWithIds.put(R.id.ll_bottom, 15);
        viewsWithIds.put(R.id.tv_done, 16);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set to 0x1 during construction and reset to 0 by executeBindings.
     */
    private long dirtyFlags = -1;

    public FreelancerSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private FreelancerSearchBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Grouped by type rather than slot: et_search (3), then the ImageViews img_all (7),
        // img_back (2), img_check_all (8), img_search (4) and img_sort (12), then ll_bottom (15),
        // nestedScroll (1), the two RelativeLayouts, the RecyclerView and five text views.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[15]
                , (NestedScrollView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[14]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[13]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
