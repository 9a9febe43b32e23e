/*
 * Binds the hire-freelancer home layout to the views declared in AbstractHireFreelancerBinding.
 * The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 34-slot
 * array, placing views with ids through sViewIds and three included placeholder bindings through
 * sIncludes. The private constructor then casts each slot into either the parent's positional
 * arguments or this class's own fields. No data variables are bound, so the binding cycle only
 * keeps a dirty flag and passes execute, pending checks and invalidation on to the three nested
 * placeholders.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.autoscrollviewpager.InkPageIndicator;
import com.torviro.ui.autoscrollviewpager.LoopingViewPager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class HireFreelancerBinding extends AbstractHireFreelancerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    private final AbstractSkillsBinding placeholderOne;
    private final AbstractSkillsBinding placeholderTwo;
    private final AbstractSkillsBinding placeholderThree;

    /**
     * Starting at -1 sets every bit, so the binding reads as pending until the first
     * executeBindings clears it. Any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    /**
     * The count of 34 must cover every slot used: the root and content layout in slots 0 and 1,
     * the includes in slots 2 to 4, and the ids in slots 5 to 33. The filled array goes to the
     * private constructor.
     */
    public HireFreelancerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes,
                sViewIds));
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset is guarded by the lock; the nested executeBindingsOn calls run
        // outside it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no variables of its own, the binding pass here consists only of running the three
        // placeholder bindings in turn.
        ViewDataBinding.executeBindingsOn(placeholderOne);
        ViewDataBinding.executeBindingsOn(placeholderTwo);
        ViewDataBinding.executeBindingsOn(placeholderThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding checks its own flag first. After that, a pending change in any one
            // placeholder is enough to make the whole binding report pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderOne.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwo.hasPendingBindings()) {
            return true;
        }
        if (placeholderThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The children are marked dirty before the rebind is requested, so the scheduled pass
        // treats them as changed along with this binding.
        placeholderOne.invalidateAll();
        placeholderTwo.invalidateAll();
        placeholderThree.invalidateAll();
        requestRebind();
    }

    private HireFreelancerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Each index picks the view that sViewIds mapped to that slot. For example, R.id.rv_skills
        // maps to 5, and bindings[5] is the eighth view argument, which the parent stores as
        // skillsList. The field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0, (InkPageIndicator) bindings[8]
                , (LinearLayout) bindings[10]
                , (CircularProgressBar) bindings[20]
                , (LinearLayout) bindings[26]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[5]
                , (ShimmerFrameLayout) bindings[22]
                , (CustomTextView) bindings[33]
                , (CustomTextView) bindings[11]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[15]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[17]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[23]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[13]
                , (LoopingViewPager) bindings[7]
        );
        // Slots 0 and 1 have no entry in sViewIds; mapBindings fills them from the layout itself.
        // Clearing their tags removes what was left on them after mapping.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots 2 to 4 hold the bindings for the three included placeholder layouts.
        // setContainedBinding registers each one as a child of this binding.
        this.placeholderOne = (AbstractSkillsBinding) bindings[2];
        setContainedBinding(this.placeholderOne);
        this.placeholderTwo = (AbstractSkillsBinding) bindings[3];
        setContainedBinding(this.placeholderTwo);
        this.placeholderThree = (AbstractSkillsBinding) bindings[4];
        setContainedBinding(this.placeholderThree);

        // setRootTag ties this binding to its root view so it can be found from that view.
        // invalidateAll then marks everything dirty so that the first pass gets scheduled.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // setIncludes(1, ...) declares that the view in slot 1 contains three includes of
        // item_popular_placeholder, whose bindings go into slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"item_popular_placeholder", "item_popular_placeholder",
                        "item_popular_placeholder"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_popular_placeholder, R.layout.item_popular_placeholder,
                        R.layout.item_popular_placeholder});
        // Each view id maps to its own slot, from 5 through 33. A new id needs a free slot, a
        // matching size in mapBindings and sIncludes, and a cast at that index in the constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_skills, 5);
        sViewIds.put(R.id.txt_hire_lawyer_lbl, 6);
        sViewIds.put(R.id.vp_hire, 7);
        sViewIds.put(R.id.indicator_hire, 8);
        sViewIds.put(R.id.rv_category, 9);
        sViewIds.put(R.id.lout_gig, 10);
        sViewIds.put(R.id.tv_gig_title, 11);
        sViewIds.put(R.id.tv_gig_view, 12);
        sViewIds.put(R.id.viewGigAll, 13);
        sViewIds.put(R.id.rv_gig, 14);
        sViewIds.put(R.id.tv_gig_view_all, 15);
        sViewIds.put(R.id.view_all_gig, 16);
        sViewIds.put(R.id.tv_popular_title, 17);
        sViewIds.put(R.id.tv_popular_view, 18);
        sViewIds.put(R.id.viewAll, 19);
        sViewIds.put(R.id.progress_bar_viewAll, 20);
        sViewIds.put(R.id.rv_populars, 21);
        sViewIds.put(R.id.shimmer_layout, 22);
        sViewIds.put(R.id.tv_popular_view_all, 23);
        sViewIds.put(R.id.viewAll1, 24);
        sViewIds.put(R.id.tv_hiw, 25);
        sViewIds.put(R.id.rl_post_job, 26);
        sViewIds.put(R.id.tv_post_job, 27);
        sViewIds.put(R.id.tv_lm_price, 28);
        sViewIds.put(R.id.tv_lm_hire, 29);
        sViewIds.put(R.id.tv_lm_livechat, 30);
        sViewIds.put(R.id.tv_lm_pay, 31);
        sViewIds.put(R.id.tv_startNow, 32);
        sViewIds.put(R.id.tv_get_help, 33);
    }

}
