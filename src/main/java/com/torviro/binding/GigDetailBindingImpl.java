/*
 * Binds the views of the gig detail screen to typed references once, at construction, and never
 * pushes data into them. The public constructor has mapBindings walk the inflated tree and fill a
 * 52-slot array using the id table. The private constructor casts slots 1 to 51 to their widget
 * types and hands them to the superclass in slot order. After that the binding only attaches
 * itself to the root and answers rebind calls with no-ops, so all screen updates go through the
 * widget references.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.autoscrollviewpager.InkPageIndicator;
import com.torviro.ui.autoscrollviewpager.LoopingViewPager;
import com.torviro.util.ReadMoreTextView;
import com.willy.ratingbar.ScaleRatingBar;
import de.hdodenhof.circleimageview.CircleImageView;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Binding of activity_gig_detail, the gig detail screen.
 */
public class GigDetailBindingImpl extends GigDetailBinding {

  /**
   * Maps each view id to the array slot mapBindings writes that view into; the ids run from 1 to
   * 51, and the constructor never reads slot 0.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A slot here must match the bindings index cast for the same view in the private constructor;
    // a mismatch either fails the cast at construction or puts the wrong view in a field.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.img_badge, 3);
    sViewsWithIds.put(R.id.img_other_user_profile00, 4);
    sViewsWithIds.put(R.id.img_favourite, 5);
    sViewsWithIds.put(R.id.img_check, 6);
    sViewsWithIds.put(R.id.img_share, 7);
    sViewsWithIds.put(R.id.img_online, 8);
    sViewsWithIds.put(R.id.img_verified, 9);
    sViewsWithIds.put(R.id.img_next, 10);
    sViewsWithIds.put(R.id.img_profile, 11);
    sViewsWithIds.put(R.id.img_other_user_profile1, 12);
    sViewsWithIds.put(R.id.img_other_user_profile2, 13);
    sViewsWithIds.put(R.id.img_other_user_profile, 14);
    sViewsWithIds.put(R.id.indicator, 15);
    sViewsWithIds.put(R.id.outer_layout, 16);
    sViewsWithIds.put(R.id.inner_layout, 17);
    sViewsWithIds.put(R.id.lout_no_reviews, 18);
    sViewsWithIds.put(R.id.summary_layout, 19);
    sViewsWithIds.put(R.id.lout_reviews, 20);
    sViewsWithIds.put(R.id.loutsub, 21);
    sViewsWithIds.put(R.id.lout_main_detail, 22);
    sViewsWithIds.put(R.id.lout_button, 23);
    sViewsWithIds.put(R.id.lout_no_votes, 24);
    sViewsWithIds.put(R.id.extra_layout, 25);
    sViewsWithIds.put(R.id.lout_ratings, 26);
    sViewsWithIds.put(R.id.progress_bar, 27);
    sViewsWithIds.put(R.id.progress_bar_reload, 28);
    sViewsWithIds.put(R.id.progress_bar_fav, 29);
    sViewsWithIds.put(R.id.ratingbar, 30);
    sViewsWithIds.put(R.id.rv_reviews, 31);
    sViewsWithIds.put(R.id.rv_main_items, 32);
    sViewsWithIds.put(R.id.tv_main_jobs, 33);
    sViewsWithIds.put(R.id.tv_ordered, 34);
    sViewsWithIds.put(R.id.tv_time_ago, 35);
    sViewsWithIds.put(R.id.tv_gig_detail, 36);
    sViewsWithIds.put(R.id.tv_description, 37);
    sViewsWithIds.put(R.id.tv_location, 38);
    sViewsWithIds.put(R.id.tv_rating_text, 39);
    sViewsWithIds.put(R.id.tv_status, 40);
    sViewsWithIds.put(R.id.tv_views, 41);
    sViewsWithIds.put(R.id.tv_from, 42);
    sViewsWithIds.put(R.id.tv_my_order, 43);
    sViewsWithIds.put(R.id.tv_see_more, 44);
    sViewsWithIds.put(R.id.tv_discount, 45);
    sViewsWithIds.put(R.id.card, 46);
    sViewsWithIds.put(R.id.tv_main_action, 47);
    sViewsWithIds.put(R.id.tv_action, 48);
    sViewsWithIds.put(R.id.tv_sub_action, 49);
    sViewsWithIds.put(R.id.tv_hint, 50);
    sViewsWithIds.put(R.id.banner_pager, 51);
  }

  public GigDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 52 is the array length, one past the highest slot (51), so every slot fits; null means there
    // are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
  }

  /**
   * Each argument's position after the local-field count must follow the superclass constructor's
   * parameter order, which here is simply slots 1 to 51.
   */
  private GigDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local-field count of 0 registers nothing observable, so no data change can mark this
    // binding dirty.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (CircleImageView) bindings[12]
        , (CircleImageView) bindings[13]
        , (ImageView) bindings[14]
        , (InkPageIndicator) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (CircularProgressBar) bindings[27]
        , (CircularProgressBar) bindings[28]
        , (CircularProgressBar) bindings[29]
        , (ScaleRatingBar) bindings[30]
        , (RecyclerView) bindings[31]
        , (RecyclerView) bindings[32]
        , (CustomTextView) bindings[33]
        , (CustomTextView) bindings[34]
        , (CustomTextView) bindings[35]
        , (CustomTextView) bindings[36]
        , (ReadMoreTextView) bindings[37]
        , (CustomTextView) bindings[38]
        , (CustomTextView) bindings[39]
        , (CustomTextView) bindings[40]
        , (CustomTextView) bindings[41]
        , (CustomTextView) bindings[42]
        , (CustomTextView) bindings[43]
        , (CustomTextView) bindings[44]
        , (CustomTextView) bindings[45]
        , (RelativeLayout) bindings[46]
        , (CustomTextView) bindings[47]
        , (CustomTextView) bindings[48]
        , (CustomTextView) bindings[49]
        , (CustomTextView) bindings[50]
        , (LoopingViewPager) bindings[51]
    );
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first pass; with executeBindings empty, that pass changes no view.
    invalidateAll();
  }

  /**
   * Applies nothing, so the views keep whatever callers set on them through the fields.
   */
  @Override
  protected void executeBindings() {
  }

  /**
   * Always false: this binding keeps no dirty state to report.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Unlike the flag-based bindings in this package, it keeps no flag and only asks the framework
   * to schedule a pass.
   */
  @Override
  public void invalidateAll() {
    requestRebind();
  }
}
