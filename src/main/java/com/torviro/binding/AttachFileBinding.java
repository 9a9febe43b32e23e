/*
 * Binds a layout with a LinearLayout root, an included toolbar_progress_next layout and five
 * id-mapped views to ListBaseBinding. The public constructor has mapBindings fill a seven-slot
 * array from the includes and viewsWithIds tables. The private constructor casts each slot into
 * the parent's constructor, links the include and calls invalidateAll. executeBindings binds no
 * values: it clears dirtyFlags and runs the include's pending work, and hasPendingBindings reports
 * true while either binding is dirty.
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

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AttachFileBinding extends ListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the include and 2 to 6 the id-mapped views; setIncludes(0,
        // ...) says the include sits inside the slot-0 view.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
                , new String[]{"toolbar_progress_next"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_progress_next});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.rv_files, 3);
        viewsWithIds.put(R.id.rl_attach_file, 4);
        viewsWithIds.put(R.id.tv_attach_file, 5);
        viewsWithIds.put(R.id.tv_skip, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x2;
     * after that only 0x2 and 0 are ever written.
     */
    private long dirtyFlags = -1;

    public AttachFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's own bindings in the same pass, so its views update whenever this
        // binding executes.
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
        emptyState.invalidateAll();
        requestRebind();
    }

    private AttachFileBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single include; bindings[4] (rl_attach_file) and
        // bindings[1] (the include) follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (ProgressBaseBinding) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the include to this binding. This must come before invalidateAll, which
        // dereferences emptyState without a null check.
        setContainedBinding(emptyState);
        setRootTag(root);
        invalidateAll();
    }

}
