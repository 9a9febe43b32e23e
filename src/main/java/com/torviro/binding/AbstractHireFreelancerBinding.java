/*
 * Base binding for the hire-freelancer home layout: a paging indicator and looping pager,
 * category, gig, popular and skills lists, gig and popular section headers, and several texts. The
 * constructor takes twenty-nine views in a fixed order, forwards the root and field count to
 * ViewDataBinding and copies seventeen of them into final fields. HireFreelancerBinding builds
 * every argument by casting one slot of its mapped bindings array, so the parameter order here and
 * the indices there must stay in step.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.ui.autoscrollviewpager.InkPageIndicator;
import com.torviro.ui.autoscrollviewpager.LoopingViewPager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractHireFreelancerBinding extends ViewDataBinding {

    /**
     * Fields are not declared in parameter order; for example, hiwText comes second among the
     * texts here but after gigViewAllLayout in the argument list. Each assignment goes by name, so
     * reordering fields is harmless, while reordering parameters changes which view each field
     * receives.
     */
    public final InkPageIndicator pageIndicator;
    public final LinearLayout gigLayout;
    public final LinearLayout postJobLayout;
    public final RecyclerView categoryList;
    public final RecyclerView gigList;
    public final RecyclerView popularList;
    public final RecyclerView skillsList;
    public final CustomTextView helpText;
    public final CustomTextView hiwText;
    public final CustomTextView gigTitleText;
    public final RelativeLayout gigViewLayout;
    public final RelativeLayout gigViewAllLayout;
    public final CustomTextView popularTitleText;
    public final RelativeLayout popularViewLayout;
    public final RelativeLayout popularViewAllLayout;
    public final CustomTextView startNowText;
    public final LoopingViewPager hirePager;

    /**
     * Many neighbouring parameters share a type, such as the four RecyclerViews or the long run of
     * CustomTextViews. A caller that swaps two of them still compiles, and only position decides
     * which view lands in which field.
     */
    protected AbstractHireFreelancerBinding(Object bindingComponent, View root, int localFieldCount,
                                            InkPageIndicator pageIndicator
                                            , LinearLayout gigLayout
                                            , CircularProgressBar progressBarViewAll
                                            , LinearLayout postJobLayout
                                            , RecyclerView categoryList
                                            , RecyclerView gigList
                                            , RecyclerView popularList
                                            , RecyclerView skillsList
                                            , ShimmerFrameLayout shimmerLayout
                                            , CustomTextView helpText
                                            , CustomTextView gigTitleText
                                            , RelativeLayout gigViewLayout
                                            , RelativeLayout gigViewAllLayout
                                            , CustomTextView hiwText
                                            , CustomTextView lmHireText
                                            , CustomTextView lmLiveChatText
                                            , CustomTextView lmPayText
                                            , CustomTextView lmPriceText
                                            , CustomTextView popularTitleText
                                            , RelativeLayout popularViewLayout
                                            , RelativeLayout popularViewAllLayout
                                            , CustomTextView postJobText
                                            , CustomTextView startNowText
                                            , CustomTextView hireLawyerLabelText
                                            , CustomTextView viewAllText
                                            , CustomTextView viewAll1Text
                                            , CustomTextView viewAllGigText
                                            , CustomTextView viewGigAllText
                                            , LoopingViewPager hirePager) {
        // Several parameters, such as progressBarViewAll, shimmerLayout and the lm*Text
        // views, are taken in order but not stored. They still hold their place in the argument
        // list.
        super(bindingComponent, root, localFieldCount);

        // Each assignment copies its parameter unchanged with no null check, so a null argument
        // ends up as a null public field.
        this.pageIndicator = pageIndicator;
        this.gigLayout = gigLayout;
        this.postJobLayout = postJobLayout;
        this.categoryList = categoryList;
        this.gigList = gigList;
        this.popularList = popularList;
        this.skillsList = skillsList;
        this.helpText = helpText;
        this.hiwText = hiwText;
        this.gigTitleText = gigTitleText;
        this.gigViewLayout = gigViewLayout;
        this.gigViewAllLayout = gigViewAllLayout;
        this.popularTitleText = popularTitleText;
        this.popularViewLayout = popularViewLayout;
        this.popularViewAllLayout = popularViewAllLayout;
        this.startNowText = startNowText;
        this.hirePager = hirePager;
    }
}
