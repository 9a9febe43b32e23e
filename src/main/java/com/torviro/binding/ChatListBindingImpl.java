/*
 * Binds a list screen whose RelativeLayout root holds an included no_data_layout, a RecyclerView,
 * a ShimmerFrameLayout and login placeholder views, and passes them to ShimmerListBinding2.
 * mapBindings fills nine slots, putting the included layout's binding in slot 2 and the views with
 * ids in slots 3 to 8. The class keeps its own dirtyFlags and also drives the included binding
 * listPlaceholder: invalidation, the pending check and execution each forward to it.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class ChatListBindingImpl extends ShimmerListBinding2  {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Under slot 0, the root, layout no_data_layout is bound into slot 2, so that slot holds a
        // binding object rather than a view.
        includes.setIncludes(0, new String[]{"no_data_layout"}, new int[]{2}, new int[]{R.layout.no_data_layout});
        // view ids and their indexes in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_chat_list, 3);
        viewsWithIds.put(R.id.shimmer_layout, 4);
        viewsWithIds.put(R.id.lin_placeholder_login, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.txtLbl, 7);
        viewsWithIds.put(R.id.btn_login, 8);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout loginPlaceholder;
    private long dirtyFlags = -1L;
    public ChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ChatListBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 declares one local field, and slot 2 is cast to TextPairBinding because it holds
        // the included layout's binding.
        super(bindingComponent, root,
            1, (CustomTextView) bindings[8], (RelativeLayout) bindings[5], (TextPairBinding) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4], (CustomTextView) bindings[6], (CustomTextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginPlaceholder = (LinearLayout) bindings[1];
        this.loginPlaceholder.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(listPlaceholder);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 2 where the layouts without local fields set 1; any nonzero value reports
                // the binding as pending.
                dirtyFlags = 2;
        }
        // The included binding is invalidated too, so a full refresh of this screen also redraws
        // the placeholder layout.
        listPlaceholder.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the child has work, for example after listPlaceholder alone was
        // invalidated with this binding's flags at 0.
        if (listPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(listPlaceholder);
    }
}
