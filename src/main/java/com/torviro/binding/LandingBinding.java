/*
 * Concrete binding for a landing layout that includes a toolbar layout. mapBindings builds a
 * CardBaseBinding for the include and finds four id-tagged views. This class links the toolbar
 * binding to itself, so invalidation, pending checks and rebinds cover both bindings.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class LandingBinding extends LandingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six binding slots; only slot 0, the root, declares an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // the toolbar_o layout is included as binding 1 of the root
        sIncludes.setIncludes(0
                , new String[]{"toolbar_o"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_o});
        // Ids fill slots 2 to 5, because slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_whatwecan, 2);
        sViewsWithIds.put(R.id.rl_whyus, 3);
        sViewsWithIds.put(R.id.rl_howitworks, 4);
        sViewsWithIds.put(R.id.card_location, 5);
    }

    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public LandingBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LandingBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, where the other bindings pass 0, and receives slot 1 as a
        // CardBaseBinding rather than a view.
        super(bindingComponent, root, 1,
                (CardView) bindings[5],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (CardBaseBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow super, which sets toolbar; it makes this binding the toolbar binding's
        // parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar binding in the same pass, so one executePendingBindings on this
        // binding updates both.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here; 2 keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        // The include is invalidated too, so a full invalidate reaches both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flag is 0, the toolbar decides; the result is false only when both
        // are clean.
        return toolbar.hasPendingBindings();
    }

}
