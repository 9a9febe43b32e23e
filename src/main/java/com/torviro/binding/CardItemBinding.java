/*
 * Connects a list-item layout (a radio button, two text views and an image) to its base binding.
 * The public constructor asks mapBindings to find the views in the tree. The private constructor
 * casts each array slot into the base class's fields, then calls invalidateAll to mark the binding
 * dirty. No view values are computed here, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.torviro.binding;

import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class CardItemBinding extends RadioItemBaseBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged root and the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1), so the binding counts as pending until the first
     * executeBindings. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbSelection, 1);
        sViewsWithIds.put(R.id.tvCardNumber, 2);
        sViewsWithIds.put(R.id.tvExpiry, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at index 0 and the four mapped ids at 1 to 4. The array must be
        // longer than the highest index used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        super(bindingComponent, view, 0, (CustomRadioButton) varArgs[1], (RelativeLayout) varArgs[0], (CustomTextView) varArgs[2], (CustomTextView) varArgs[3], (ImageView) varArgs[4]);
        // rlItem is the root view from slot 0. Its layout tag is cleared once mapping is done.
        this.rlItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
