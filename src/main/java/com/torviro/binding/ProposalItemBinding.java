/*
 * Binds a proposal list item, a RelativeLayout root with a profile block, name, rating, bid price
 * and type labels, a cover-letter block with a ReadMoreTextView, hire and chat labels and a
 * progress bar, to ProfileDetailBinding2. mapBindings gathers a fourteen-slot array, and the
 * private constructor casts every slot, including the root, into the superclass. Unlike the other
 * item bindings, this class keeps no root field of its own. After construction, only a dirty flag
 * is tracked: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ProposalItemBinding extends ProfileDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids take slots 1 to 13; slot 0 is the root. For example, tv_proposal, the
        // cover-letter text, is bindings[10].
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_profile, 1);
        VIEWS_WITH_IDS.put(R.id.img_user, 2);
        VIEWS_WITH_IDS.put(R.id.tv_name, 3);
        VIEWS_WITH_IDS.put(R.id.ratingbar, 4);
        VIEWS_WITH_IDS.put(R.id.tv_rating, 5);
        VIEWS_WITH_IDS.put(R.id.tv_bid_price, 6);
        VIEWS_WITH_IDS.put(R.id.tv_price_type, 7);
        VIEWS_WITH_IDS.put(R.id.tv_type, 8);
        VIEWS_WITH_IDS.put(R.id.ll_cover_letter, 9);
        VIEWS_WITH_IDS.put(R.id.tv_proposal, 10);
        VIEWS_WITH_IDS.put(R.id.tv_hire, 11);
        VIEWS_WITH_IDS.put(R.id.tv_chat, 12);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 13);
    }

    public ProposalItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is one root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProposalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as the fifth argument, cast to RelativeLayout,
        // alongside rl_profile (1). The rest follow the superclass order, not slot order: img_user
        // (2), ll_cover_letter (9), progress_bar (13), ratingbar (4), then the labels, with
        // tv_proposal (10) cast to ReadMoreTextView. Many of these arguments are CustomTextView,
        // so a swap among them would not throw; it would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[13]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[12]
            , (android.textview.CustomTextView) bindings[11]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[7]
            , (com.torviro.util.ReadMoreTextView) bindings[10]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[8]
            );
        // Only containerLayout has its tag cleared here.
        this.containerLayout.setTag(null);
        // Attaches this binding to the root view passed in.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is evaluated, so the pass only clears the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
