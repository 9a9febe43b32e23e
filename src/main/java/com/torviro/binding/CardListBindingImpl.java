/*
 * Builds the payment-list binding. mapBindings fills slots 0 to 7, and the constructor passes the
 * include and the five views with ids to CardListBinding while keeping the two untagged layouts
 * itself. The toolbar include is a contained binding. Every binding method handles this class's
 * flags and then forwards to it, so the toolbar is always rebound, checked and invalidated
 * together with its parent.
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

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binds content_card_list: a RelativeLayout root, a LinearLayout (slot 1) holding the toolbar
 * include (slot 2) and the lists, and the progress bar over them.
 */
public class CardListBindingImpl extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the container, 2 the toolbar include, and 3 to 7 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, the container, not inside the root, and it takes slot 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_title"}, new int[] {2}, new int[] {R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_cards, 3);
        sViewsWithIds.put(R.id.rv_paypal, 4);
        sViewsWithIds.put(R.id.tv_add_card, 5);
        sViewsWithIds.put(R.id.tv_no_cards, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout container;
    /**
     * Starts as -1, with every flag dirty, until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot number from the static block; moving a view means changing
        // both.
        super(bindingComponent, root, 1
                , (CardHeaderBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CircularProgressBar) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the container, now that both
        // are in the array.
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        // Makes the toolbar binding a child of this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings
        // take.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so executing means running the toolbar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, then the toolbar's: either one being dirty counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks this binding dirty; the toolbar is invalidated before the rebind is
            // requested, so the next pass covers both.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
