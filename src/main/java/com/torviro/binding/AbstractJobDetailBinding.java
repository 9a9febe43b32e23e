/*
 * Base binding for a job detail layout: a header, eight section layouts, a loading indicator,
 * three lists, job texts for price, duration, level, category, location, date and an expandable
 * description, client texts for name, rating, location, joining and job count, and a further row
 * of texts ending in a footer text and layout. The constructor receives thirty-nine views in a
 * fixed order after the three ViewDataBinding arguments. It stores thirty-seven of them and drops
 * infoText and tagView, so those two are not reachable through this type.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.tagview.TagView;
import com.torviro.util.ReadMoreTextView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractJobDetailBinding extends ViewDataBinding {

    public final CustomTextView headerText;
    public final LinearLayout infoLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout skillsLayout;
    public final LinearLayout attachmentsLayout;
    public final LinearLayout budgetLayout;
    public final LinearLayout timelineLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout locationLayout;
    /**
     * This is the one field whose parameter has a different name: the constructor fills it from
     * contentBar. A search for contentBar finds only the parameter, not a field.
     */
    public final CircularProgressBar loadingBar;
    public final RecyclerView photosList;
    public final RecyclerView answersList;
    public final RecyclerView reviewsList;
    public final CustomTextView priceText;
    public final CustomTextView durationText;
    public final CustomTextView levelText;
    public final CustomTextView categoryText;
    public final CustomTextView locationText;
    public final CustomTextView dateText;
    /**
     * This is the only text field typed ReadMoreTextView rather than CustomTextView. Code that
     * handles all the text fields alike has to allow for this type.
     */
    public final ReadMoreTextView descriptionText;
    public final CustomTextView clientNameText;
    public final CustomTextView clientRatingText;
    public final CustomTextView clientLocationText;
    public final CustomTextView clientJoinedText;
    public final CustomTextView clientJobsText;
    public final CustomTextView offerText;
    public final CustomTextView reviewText;
    public final CustomTextView budgetValueText;
    public final CustomTextView statusText;
    public final CustomTextView shareText;
    public final CustomTextView hireText;
    public final CustomTextView favoriteText;
    public final CustomTextView reportText;
    public final CustomTextView editText;
    public final CustomTextView cancelText;
    public final CustomTextView footerText;
    public final LinearLayout footerLayout;

    /**
     * After the three ViewDataBinding arguments, the order starts with two texts and eight
     * LinearLayouts in a row. It then runs from priceText to footerText as CustomTextViews broken
     * only by descriptionText. Swapping two neighbours of the same type compiles and binds the
     * wrong views, so a caller's argument list must match this order exactly.
     */
    protected AbstractJobDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                       CustomTextView headerText
                                       , CustomTextView infoText
                                       , LinearLayout infoLayout
                                       , LinearLayout tagsLayout
                                       , LinearLayout skillsLayout
                                       , LinearLayout attachmentsLayout
                                       , LinearLayout budgetLayout
                                       , LinearLayout timelineLayout
                                       , LinearLayout contactLayout
                                       , LinearLayout locationLayout
                                       , CircularProgressBar contentBar
                                       , RecyclerView photosList
                                       , RecyclerView answersList
                                       , RecyclerView reviewsList
                                       , TagView tagView
                                       , CustomTextView priceText
                                       , CustomTextView durationText
                                       , CustomTextView levelText
                                       , CustomTextView categoryText
                                       , CustomTextView locationText
                                       , CustomTextView dateText
                                       , ReadMoreTextView descriptionText
                                       , CustomTextView clientNameText
                                       , CustomTextView clientRatingText
                                       , CustomTextView clientLocationText
                                       , CustomTextView clientJoinedText
                                       , CustomTextView clientJobsText
                                       , CustomTextView offerText
                                       , CustomTextView reviewText
                                       , CustomTextView budgetValueText
                                       , CustomTextView statusText
                                       , CustomTextView shareText
                                       , CustomTextView hireText
                                       , CustomTextView favoriteText
                                       , CustomTextView reportText
                                       , CustomTextView editText
                                       , CustomTextView cancelText
                                       , CustomTextView footerText
                                       , LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);

        // Assignments follow parameter order but skip infoText after headerText and tagView after
        // reviewsList; those two arguments only hold their places.
        this.headerText = headerText;
        this.infoLayout = infoLayout;
        this.tagsLayout = tagsLayout;
        this.skillsLayout = skillsLayout;
        this.attachmentsLayout = attachmentsLayout;
        this.budgetLayout = budgetLayout;
        this.timelineLayout = timelineLayout;
        this.contactLayout = contactLayout;
        this.locationLayout = locationLayout;
        this.loadingBar = contentBar;
        this.photosList = photosList;
        this.answersList = answersList;
        this.reviewsList = reviewsList;
        this.priceText = priceText;
        this.durationText = durationText;
        this.levelText = levelText;
        this.categoryText = categoryText;
        this.locationText = locationText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.clientNameText = clientNameText;
        this.clientRatingText = clientRatingText;
        this.clientLocationText = clientLocationText;
        this.clientJoinedText = clientJoinedText;
        this.clientJobsText = clientJobsText;
        this.offerText = offerText;
        this.reviewText = reviewText;
        this.budgetValueText = budgetValueText;
        this.statusText = statusText;
        this.shareText = shareText;
        this.hireText = hireText;
        this.favoriteText = favoriteText;
        this.reportText = reportText;
        this.editText = editText;
        this.cancelText = cancelText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }
}
