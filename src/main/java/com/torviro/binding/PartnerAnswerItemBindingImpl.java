/*
 * Binds an answer row's root and text into the base fields and ignores rebinds, tracking no state.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds item_partner_answer: one choice of a partner question, its root (slot 0) and its text.
 */
public class PartnerAnswerItemBindingImpl extends PartnerAnswerItemBinding {
    /**
     * Only tv_answer gets a slot, 1; the root fills slot 0 without an entry.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_answer, 1);
    }

    public PartnerAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, root and answer text, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private PartnerAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and passed first, so construction fails unless the root
        // is a RelativeLayout.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
