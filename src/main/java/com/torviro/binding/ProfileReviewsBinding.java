/*
 * Concrete binding for the profile reviews screen, which holds five included layouts: one no-data
 * layout and four copies of the same placeholder item. mapBindings fills an 18-slot array from the
 * include table and the id table. The private constructor casts the slots, hands the shared views
 * to ProfileReviewsBaseBinding, keeps the three container views of slots 0 to 2 and the four
 * placeholder bindings privately, and registers all five includes as contained. invalidateAll,
 * hasPendingBindings and executeBindings first handle this binding's own flag, then visit the
 * includes in one order: the four placeholders, then the no-data binding.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ProfileReviewsBinding extends ProfileReviewsBaseBinding {
    /**
     * 18 slots: three containers in 0 to 2, five included bindings in 3 to 7 and ten id-mapped
     * views in 8 to 17.
     */
    private static final IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewsWithIds;

    static {
        // The view in slot 1 includes the no-data layout, whose binding goes to slot 7.
        includes.setIncludes(1,
                new String[]{"no_data_layout"},
                new int[]{7},
                new int[]{R.layout.no_data_layout});
        // The view in slot 2 includes the same placeholder layout four times; each include gets
        // its own binding in slots 3 to 6.
        includes.setIncludes(2,
                new String[]{"item_reviews_ph", "item_reviews_ph",
                        "item_reviews_ph", "item_reviews_ph"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.item_reviews_ph,
                        R.layout.item_reviews_ph,
                        R.layout.item_reviews_ph,
                        R.layout.item_reviews_ph});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_header, 8);
        viewsWithIds.put(R.id.img_back, 9);
        viewsWithIds.put(R.id.tv_user_name, 10);
        viewsWithIds.put(R.id.ratingbar, 11);
        viewsWithIds.put(R.id.tv_reviews, 12);
        viewsWithIds.put(R.id.img_profile, 13);
        viewsWithIds.put(R.id.rv_verified, 14);
        viewsWithIds.put(R.id.tv_no_verified, 15);
        viewsWithIds.put(R.id.rv_reviews, 16);
        viewsWithIds.put(R.id.shimmer_layout, 17);
    }

    private final NestedScrollView scrollView;
    private final RelativeLayout headerLayout;
    private final LinearLayout containerLayout;
    /**
     * The placeholder bindings are cast to FooterBinding and kept private; here they take part
     * only in invalidation, pending checks and execution.
     */
    private final FooterBinding placeholderOne;
    private final FooterBinding placeholderTwo;
    private final FooterBinding placeholderThree;
    private final FooterBinding placeholderFour;
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProfileReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set; any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        // Each included binding has its own dirty flags and is invalidated on its own; leaving one
        // out would leave it out of the next full refresh.
        placeholderOne.invalidateAll();
        placeholderTwo.invalidateAll();
        placeholderThree.invalidateAll();
        placeholderFour.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in field order and the first pending one ends the search; e.g. if
        // only noDataLayout is pending, the four placeholder checks fail and the last check
        // returns true.
        if (placeholderOne.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwo.hasPendingBindings()) {
            return true;
        }
        if (placeholderThree.hasPendingBindings()) {
            return true;
        }
        if (placeholderFour.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each include's pending work in this pass, in the same order used by invalidateAll.
        ViewDataBinding.executeBindingsOn(this.placeholderOne);
        ViewDataBinding.executeBindingsOn(this.placeholderTwo);
        ViewDataBinding.executeBindingsOn(this.placeholderThree);
        ViewDataBinding.executeBindingsOn(this.placeholderFour);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    private ProfileReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1; each cast reads a slot from the tables above, e.g. slot 9 is
        // img_back, slot 7 the no-data include and slot 17 the shimmer layout.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[9],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[13],
                (com.torviro.binding.TextPairBinding) bindings[7],
                (com.willy.ratingbar.ScaleRatingBar) bindings[11],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[17],
                (android.textview.CustomTextView) bindings[15],
                (android.textview.CustomTextView) bindings[12],
                (android.textview.CustomTextView) bindings[10]);
        // Slots 0 to 2 have no id entry; their tags are cleared here once the views are mapped.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // setContainedBinding links each include to this binding, so rebinds it requests are
        // handled through the parent.
        this.placeholderOne = (FooterBinding) bindings[3];
        setContainedBinding(this.placeholderOne);
        this.placeholderTwo = (FooterBinding) bindings[4];
        setContainedBinding(this.placeholderTwo);
        this.placeholderThree = (FooterBinding) bindings[5];
        setContainedBinding(this.placeholderThree);
        this.placeholderFour = (FooterBinding) bindings[6];
        setContainedBinding(this.placeholderFour);


        // noDataLayout was already assigned by the base constructor from slot 7, so it is
        // registered here without a private field.
        setContainedBinding(this.noDataLayout);

        setRootTag(root);
        // Runs last because invalidateAll dereferences all five included bindings, which are only
        // set above.
        invalidateAll();
    }
}
