/*
 * Fills ProfileDetailBinding3 from fragment_earn_money with only the five views that layout has,
 * and passes null for every other field of the base. Nothing is bound: executeBindings does no
 * work, hasPendingBindings always reports false, and invalidateAll only asks for a rebind. The
 * instance therefore holds no dirty state.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds fragment_earn_money (the "earn money" page of get a discount): the scroll root at slot 0,
 * the header with the code, the title and the first two labels. The base's other views are not in
 * this layout.
 */
public class ProfileDetailBindingImpl3 extends ProfileDetailBinding3 {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_share_code, 1);
        viewsWithIds.put(R.id.tv_referral_code, 2);
        viewsWithIds.put(R.id.tv_discount, 3);
        viewsWithIds.put(R.id.tv_earn_steps, 4);
    }

    public ProfileDetailBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four IDs above. There are no includes, so null is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ProfileDetailBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView itself. Code reading the base's other fields gets null for
        // them and must check before use.
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (LinearLayout) null, (LinearLayout) null,
                (LinearLayout) null, (RelativeLayout) bindings[1], null, (ScrollView) bindings[0], null,
                (CustomTextView) bindings[3], (CustomTextView) bindings[4], null, null, null, null, null, null, null,
                null, null);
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
