/*
 * Abstract binding base for a gig detail layout that exposes its views as public final fields for
 * subclasses and callers; it contains no binding logic. The protected constructor takes the views
 * in one fixed parameter order and builds the ViewDataBinding base. It then copies each kept view
 * into a field whose name often differs from its parameter, so the assignment list is the only map
 * between the two.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.ui.autoscrollviewpager.InkPageIndicator;
import com.torviro.ui.autoscrollviewpager.LoopingViewPager;
import com.torviro.util.ReadMoreTextView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class GigDetailBinding extends ViewDataBinding {

  /**
   * Assigned from tvMainAction, tvAction, tvSubAction and tvHint respectively.
   */
  public final CustomTextView captionText, footnoteText, extraText, hintText;
  public final LoopingViewPager bannerPager;

  /**
   * Assigned in declaration order from loutNoReviews, loutReviews, loutsub, loutMainDetail,
   * loutButton, loutNoVotes and loutRatings.
   */
  public final LinearLayout headerLayout, contentLayout, footerLayout
      , ratingLayout, detailLayout, actionLayout, buttonLayout;

  public final CustomTextView titleText, subtitleText;
  /**
   * arrowIcon receives imgNext and profileImage receives imgProfile; the other icons follow their
   * parameter names.
   */
  public final ImageView badgeIcon, favouriteIcon, checkIcon, shareIcon, onlineIcon, verifiedIcon, arrowIcon
      , profileImage;
  /**
   * Receive imgOtherUserProfile1 and imgOtherUserProfile2; the ImageView parameters
   * imgOtherUserProfile00 and imgOtherUserProfile are passed in but stored nowhere.
   */
  public final CircleImageView avatarImage, secondAvatar;
  public final InkPageIndicator pageIndicator;

  public final CircularProgressBar loadingBar, refreshBar, favouriteBar;
  public final ScaleRatingBar ratingBar;

  public final RecyclerView reviewList, itemList;
  /**
   * Sources: countText from tvMainJobs, amountText from tvOrdered, dateText from tvTimeAgo,
   * locationText from tvSeeMore, nameText from tvLocation, categoryText from tvRatingText,
   * statusText from tvStatus, timeText from tvViews, priceLabel from tvMyOrder, discountText from
   * tvDiscount and viewCountText from tvFrom.
   */
  public final CustomTextView countText, amountText, dateText
      , locationText, nameText, categoryText, statusText, timeText, priceLabel, discountText, viewCountText;
  public final ReadMoreTextView descriptionText;

  /**
   * Receives the card parameter.
   */
  public final RelativeLayout itemRoot;

  // some of the passed views are not kept as fields
  protected GigDetailBinding(Object bindingComponent, View root, int localFieldCount
      , CustomTextView tvTitle, CustomTextView tvName
      , ImageView imgBadge, ImageView imgOtherUserProfile00, ImageView imgFavourite, ImageView imgCheck, ImageView imgShare, ImageView imgOnline, ImageView imgVerified, ImageView imgNext, ImageView imgProfile
      , CircleImageView imgOtherUserProfile1, CircleImageView imgOtherUserProfile2, ImageView imgOtherUserProfile
      , InkPageIndicator indicator
      , LinearLayout outerLayout, LinearLayout innerLayout, LinearLayout loutNoReviews, LinearLayout summaryLayout, LinearLayout loutReviews, LinearLayout loutsub, LinearLayout loutMainDetail, LinearLayout loutButton, LinearLayout loutNoVotes, LinearLayout extraLayout, LinearLayout loutRatings
      , CircularProgressBar progressBar, CircularProgressBar progressBarReload, CircularProgressBar progressBarFav,ScaleRatingBar ratingbar
      , RecyclerView rvReviews, RecyclerView rvMainItems, CustomTextView tvMainJobs
      ,CustomTextView tvOrdered, CustomTextView tvTimeAgo, CustomTextView tvGigDetail, ReadMoreTextView tvDescription,CustomTextView tvLocation, CustomTextView tvRatingText, CustomTextView tvStatus
      , CustomTextView tvViews, CustomTextView tvFrom, CustomTextView tvMyOrder, CustomTextView tvSeeMore, CustomTextView tvDiscount
      , RelativeLayout card, CustomTextView tvMainAction, CustomTextView tvAction, CustomTextView tvSubAction, CustomTextView tvHint, LoopingViewPager bannerPager) {

    // Java requires the base to be built before any field is assigned; outerLayout, innerLayout,
    // summaryLayout, extraLayout and tvGigDetail are never read after this call.
    super(bindingComponent, root, localFieldCount);
    this.titleText = tvTitle;
    this.subtitleText = tvName;
    this.badgeIcon = imgBadge;
    this.favouriteIcon = imgFavourite;
    this.checkIcon = imgCheck;
    this.shareIcon = imgShare;
    this.onlineIcon = imgOnline;
    this.verifiedIcon = imgVerified;
    this.arrowIcon = imgNext;
    this.profileImage = imgProfile;
    this.avatarImage = imgOtherUserProfile1;
    this.secondAvatar = imgOtherUserProfile2;
    this.pageIndicator = indicator;
    this.headerLayout = loutNoReviews;
    this.contentLayout = loutReviews;
    this.footerLayout = loutsub;
    this.ratingLayout = loutMainDetail;
    this.detailLayout = loutButton;
    this.actionLayout = loutNoVotes;
    this.buttonLayout = loutRatings;
    this.loadingBar = progressBar;
    this.refreshBar = progressBarReload;
    this.favouriteBar = progressBarFav;
    this.ratingBar = ratingbar;
    this.reviewList = rvReviews;
    this.itemList = rvMainItems;
    this.countText = tvMainJobs;
    this.amountText = tvOrdered;
    this.dateText = tvTimeAgo;
    this.descriptionText = tvDescription;
    this.nameText = tvLocation;
    this.categoryText = tvRatingText;
    this.statusText = tvStatus;
    this.timeText = tvViews;
    this.priceLabel = tvMyOrder;
    this.viewCountText = tvFrom;
    this.locationText = tvSeeMore;
    this.discountText = tvDiscount;
    this.itemRoot = card;
    this.captionText = tvMainAction;
    this.footnoteText = tvAction;
    this.extraText = tvSubAction;
    this.hintText = tvHint;
    // The this. prefix is required because the parameter has the same name; a bare assignment
    // would set the parameter and leave the final field unassigned, which does not compile.
    this.bannerPager = bannerPager;
  }
}
