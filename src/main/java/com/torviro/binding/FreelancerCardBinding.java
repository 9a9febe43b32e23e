/*
 * Declares an abstract base binding that exposes card views as public final fields for
 * layout-specific subclasses to fill. A subclass passes its views positionally to the protected
 * constructor. That constructor hands section to ViewDataBinding as its int argument and assigns a
 * subset of the arguments to the fields. Binding logic such as executeBindings is left to
 * subclasses.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class FreelancerCardBinding extends ViewDataBinding {
    public final LinearLayout profileContainer, llFooter;
    public final RelativeLayout rlFirst, rlSecond, rlThird, rlFourth, rlFifth, rlSixth, rlSeventh
            , rlEighth, rlNinth, rlTenth, rlEleventh;
    public final CustomTextView textTitle, textSubtitle;
    public final CircularProgressBar progressBar;
    public final AbstractConfirmDialogBinding toolbarInclude;
    public final ImageView imageIcon, imageArrow;
    public final CircleImageView profileImage;

    /**
     * Arguments are matched by position, not name: imageArrow is filled from imageRole, and
     * rlSixth to rlEleventh from layoutSix to layoutEleven, so a subclass must list its views in
     * exactly this order.
     */
    protected FreelancerCardBinding(Object object, View view, int section, ImageView imageIcon, ImageView imageRank, ImageView imageRole, CircleImageView imageProfile
            , ImageView imageRating, LinearLayout layoutContent, LinearLayout layoutFooter, AbstractConfirmDialogBinding toolbar
            , CircularProgressBar progressBar, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree
            , RelativeLayout layoutFour, RelativeLayout layoutFive, RelativeLayout unusedLayout, RelativeLayout layoutSix, RelativeLayout layoutSeven
            , RelativeLayout layoutEight, RelativeLayout layoutNine, RelativeLayout layoutTen, RelativeLayout layoutEleven
            , CustomTextView textJobTitle, CustomTextView textBudget, CustomTextView textBidCount, CustomTextView textClose, CustomTextView textHeading) {
        // The fields are final, so this constructor is the only place they can be set.
        super(object, view, section);
        this.imageIcon = imageIcon;
        this.imageArrow = imageRole;
        this.profileImage = imageProfile;
        this.profileContainer = layoutContent;
        this.llFooter = layoutFooter;
        // toolbarInclude holds the included binding passed in as toolbar.
        this.toolbarInclude = toolbar;
        this.progressBar = progressBar;
        this.rlFirst = layoutOne;
        this.rlSecond = layoutTwo;
        this.rlThird = layoutThree;
        this.rlFourth = layoutFour;
        this.rlFifth = layoutFive;
        this.rlSixth = layoutSix;
        this.rlSeventh = layoutSeven;
        this.rlEighth = layoutEight;
        this.rlNinth = layoutNine;
        this.rlTenth = layoutTen;
        this.rlEleventh = layoutEleven;
        // The parameters come in id order (tv_email, then tv_username): textTitle is the username
        // line and textSubtitle the email. No other text parameter is stored.
        this.textTitle = textBudget;
        this.textSubtitle = textJobTitle;
    }
}
