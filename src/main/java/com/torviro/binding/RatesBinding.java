/*
 * Binds a twelve-slot layout to ShimmerHeaderListBaseBinding: a LinearLayout root, a tagged footer
 * LinearLayout, an included toolbar_progress_next layout and nine views found by id, among them a
 * RecyclerView, a ShimmerFrameLayout and a plain View. mapBindings fills the array from includes
 * and viewsWithIds. The private constructor casts slots into the parent, keeps and tags both
 * layouts, links the include and calls invalidateAll. executeBindings clears dirtyFlags and runs
 * the include's bindings, and hasPendingBindings checks both.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class RatesBinding extends ShimmerHeaderListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Twelve slots: 0 the root, 1 the footer (tagged, no id), 2 the include placed inside the
        // slot-0 view, and 3 to 11 the ids below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0
                , new String[]{"toolbar_progress_next"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_progress_next});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rv_rates, 4);
        viewsWithIds.put(R.id.shimmer_layout, 5);
        viewsWithIds.put(R.id.txt_or, 6);
        viewsWithIds.put(R.id.tv_enter_price, 7);
        viewsWithIds.put(R.id.txt_or_not_sure, 8);
        viewsWithIds.put(R.id.rel_not_sure, 9);
        viewsWithIds.put(R.id.tv_not_sure, 10);
        viewsWithIds.put(R.id.view_not_sure, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * -1 lasts only until the constructor's invalidateAll sets 0x2; later writes store 0x2 or 0.
     */
    private long dirtyFlags = -1;

    public RatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is not held while calling
        // into the include.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so the next pass rebinds both.
        emptyState.invalidateAll();
        requestRebind();
    }

    private RatesBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the include; bindings[2] is the include passed as
        // ProgressBaseBinding, and bindings[11] is a plain View.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[4]
                , (ShimmerFrameLayout) bindings[5]
                , (ProgressBaseBinding) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
                , (View) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // Links the include before invalidateAll, which calls emptyState.invalidateAll.
        setContainedBinding(emptyState);
        setRootTag(root);
        invalidateAll();
    }

}
