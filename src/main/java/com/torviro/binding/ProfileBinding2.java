/*
 * Concrete binding for the profile screen: mapBindings places the root and twenty-one id-tagged
 * views into a twenty-two-slot array, and the private constructor casts every id slot into the
 * argument list of ProfileBaseBinding4 and keeps slot 0 as the root layout. No variables are
 * bound, so executeBindings only clears dirtyFlags. invalidateAll sets that flag to 1, and it
 * starts at -1 so the binding reads as pending until the first pass.
 */
package com.torviro.binding;

import android.view.View;

public  class ProfileBinding2 extends ProfileBaseBinding4 {

    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids and their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are registered, from 1 for rl_header to 21 for
        // progress_bar; the constructor's casts depend on these numbers, so any renumbering here
        // needs the same change there.
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rl_header, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_back, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.linear_left, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_user_name, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.ratingbar, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_reviews, 6);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.relative, 7);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_profile, 8);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rv_verified, 9);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_no_verified, 10);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.segmentGroup, 11);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_about, 12);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_skills, 13);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_portfolio, 14);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tab_reviews, 15);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.viewpager, 16);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_report_block, 17);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.ll_bottom, 18);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_chat, 19);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_hire, 20);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.progress_bar, 21);
    }

    public ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 22 is slot 0 for the root plus the highest id slot, 21.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The same monitor guards dirtyFlags in executeBindings and invalidateAll, so changes made
        // on one thread are seen by a reader on another.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not the slot order; for example, the tab
        // slots are passed as 12, 14, 15, 13, which gives tabAbout slot 12, tabPortfolio 14,
        // tabReviews 15 and tabSkills 13, matching tab_about, tab_portfolio, tab_reviews and
        // tab_skills.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (de.hdodenhof.circleimageview.CircleImageView) bindings[8], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[18], (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[21], (com.willy.ratingbar.ScaleRatingBar) bindings[5], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.torviro.segment.SegmentedButtonGroup) bindings[11], (com.torviro.segment.SegmentedButton) bindings[12], (com.torviro.segment.SegmentedButton) bindings[14], (com.torviro.segment.SegmentedButton) bindings[15], (com.torviro.segment.SegmentedButton) bindings[13], (android.textview.CustomTextView) bindings[19], (android.textview.CustomTextView) bindings[20], (android.textview.CustomTextView) bindings[10], (android.textview.CustomTextView) bindings[17], (android.textview.CustomTextView) bindings[6], (android.textview.CustomTextView) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[16]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag; this runs before setRootTag, which then attaches
        // this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }
}
