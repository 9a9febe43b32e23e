/*
 * Binds a five-slot layout to ShimmerListBaseBinding: a LinearLayout root, a tagged footer
 * LinearLayout, an included toolbar_progress_next layout, a RecyclerView and a ShimmerFrameLayout.
 * mapBindings fills the array from includes and viewsWithIds. The private constructor passes the
 * include, list and shimmer to the parent, keeps and tags both layouts, links the include and
 * calls invalidateAll. executeBindings clears dirtyFlags then runs the include, and
 * hasPendingBindings reports either as dirty.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class ServicesShimmerBinding extends ShimmerListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Five slots: 0 the root, 1 the footer, 2 the include nested in slot 0, 3 rv_services and
        // 4 shimmer_layout.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
                , new String[]{"toolbar_progress_next"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_progress_next});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_services, 3);
        viewsWithIds.put(R.id.shimmer_layout, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * The constructor's invalidateAll turns the starting -1 into 0x2; executeBindings resets it to
     * 0.
     */
    private long dirtyFlags = -1;

    public ServicesShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
        // Propagates the invalidation to the include so the next pass rebinds it as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    private ServicesShimmerBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field for the include at bindings[2].
        super(bindingComponent, root, 1
                , (ProgressBaseBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (ShimmerFrameLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setContainedBinding(emptyState);
        setRootTag(root);
        // emptyState is used without a null check, so it must be set by this point.
        invalidateAll();
    }

}
