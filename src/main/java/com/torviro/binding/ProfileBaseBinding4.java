/*
 * Abstract binding base for a profile screen with a header, a rating, a verified list, segmented
 * tabs, a view pager and bottom actions. It forwards the component, root and local field count to
 * ViewDataBinding, then copies thirteen of its twenty-one view arguments into public final fields
 * under new names; the rest have no field.
 */
package com.torviro.binding;

import android.view.View;

public abstract  class ProfileBaseBinding4 extends androidx.databinding.ViewDataBinding {
    protected  ProfileBaseBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , de.hdodenhof.circleimageview.CircleImageView imgProfile
        , android.widget.LinearLayout linearLeft
        , android.widget.LinearLayout llBottom
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
        , com.willy.ratingbar.ScaleRatingBar ratingbar
        , android.widget.RelativeLayout relative
        , android.widget.RelativeLayout rlHeader
        , androidx.recyclerview.widget.RecyclerView rvVerified
        , com.torviro.segment.SegmentedButtonGroup segmentGroup
        , com.torviro.segment.SegmentedButton tabAbout
        , com.torviro.segment.SegmentedButton tabPortfolio
        , com.torviro.segment.SegmentedButton tabReviews
        , com.torviro.segment.SegmentedButton tabSkills
        , android.textview.CustomTextView tvChat
        , android.textview.CustomTextView tvHire
        , android.textview.CustomTextView tvNoVerified
        , android.textview.CustomTextView tvReportBlock
        , android.textview.CustomTextView tvReviews
        , android.textview.CustomTextView tvUserName
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // Fields are renamed by position: imgProfile becomes profileImage, ratingbar becomes
        // ratingBar and rvVerified becomes verifiedList.
        this.profileImage = imgProfile;
        this.progressBar = progressBar;
        // ratingBar is a ScaleRatingBar from the ratingbar library, not the platform RatingBar.
        this.ratingBar = ratingbar;
        this.verifiedList = rvVerified;
        this.segmentGroup = segmentGroup;
        // tvChat and tvHire become chatButton and hireButton, although both are CustomTextView
        // instances rather than button widgets.
        this.chatButton = tvChat;
        this.hireButton = tvHire;
        this.noVerifiedText = tvNoVerified;
        this.reportBlockText = tvReportBlock;
        this.reviewsText = tvReviews;
        this.userNameText = tvUserName;
        this.viewPager = viewpager;
    }
    public final android.widget.ImageView backButton;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar;
    public final com.willy.ratingbar.ScaleRatingBar ratingBar;
    public final androidx.recyclerview.widget.RecyclerView verifiedList;
    public final com.torviro.segment.SegmentedButtonGroup segmentGroup;
    public final android.textview.CustomTextView chatButton;
    public final android.textview.CustomTextView hireButton;
    public final android.textview.CustomTextView noVerifiedText;
    public final android.textview.CustomTextView reportBlockText;
    public final android.textview.CustomTextView reviewsText;
    public final android.textview.CustomTextView userNameText;
    /**
     * Every field is final and assigned once in the constructor, so the references cannot be
     * swapped after construction.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;
}
