/*
 * Abstract data-binding parent that exposes the views of a larger form as public final fields: two
 * buttons, five inputs, three icons, two containers, four circular progress bars, two panels, a
 * segmented button group and three labels. The subclass passes each view once to the constructor,
 * and each kept argument is assigned to the field of the same name. Because the fields are final,
 * a subclass decides at construction which view each name refers to.
 */
package com.torviro.binding;

import android.view.View;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned, so the view a subclass
     * passes here is the one callers will see.
     */
    public final android.button.CustomButton primaryButton;
    public final android.button.CustomButton secondaryButton;
    /**
     * The five inputs are numbered first to fifth in the order the constructor receives them.
     */
    public final android.edittext.CustomEditText firstInput;
    public final android.edittext.CustomEditText secondInput;
    public final android.edittext.CustomEditText thirdInput;
    public final android.edittext.CustomEditText fourthInput;
    public final android.edittext.CustomEditText fifthInput;
    /**
     * Icons, containers, progress bars and panels use the same naming: the ordinal is the position
     * among arguments of that type.
     */
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.LinearLayout firstContainer;
    public final android.widget.LinearLayout secondContainer;
    /**
     * The constructor copies these without checks, so a null passed by a subclass stays null in
     * the field.
     */
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar firstProgress;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar secondProgress;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar thirdProgress;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar fourthProgress;
    public final android.widget.RelativeLayout firstPanel;
    public final android.widget.RelativeLayout secondPanel;
    public final com.torviro.segment.SegmentedButtonGroup segmentGroup;
    public final android.textview.CustomTextView firstLabel;
    public final android.textview.CustomTextView secondLabel;
    public final android.textview.CustomTextView thirdLabel;
    /**
     * After the three ViewDataBinding arguments it takes 24 views, matched by position. Many of
     * them share a type, so swapping two arguments in a subclass call still compiles but exposes
     * the wrong view under a name.
     */
    protected FormBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.button.CustomButton primaryButton
        , android.button.CustomButton secondaryButton
        , android.edittext.CustomEditText firstInput
        , android.edittext.CustomEditText secondInput
        , android.edittext.CustomEditText thirdInput
        , android.edittext.CustomEditText fourthInput
        , android.edittext.CustomEditText fifthInput
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.LinearLayout firstContainer
        , android.widget.LinearLayout secondContainer
        , fr.castorflex.android.circularprogressbar.CircularProgressBar firstProgress
        , fr.castorflex.android.circularprogressbar.CircularProgressBar secondProgress
        , fr.castorflex.android.circularprogressbar.CircularProgressBar thirdProgress
        , fr.castorflex.android.circularprogressbar.CircularProgressBar fourthProgress
        , android.widget.RelativeLayout firstPanel
        , android.widget.RelativeLayout secondPanel
        , com.torviro.segment.SegmentedButtonGroup segmentGroup
        , com.torviro.segment.SegmentedButton firstTab
        , com.torviro.segment.SegmentedButton secondTab
        , android.textview.CustomTextView firstLabel
        , android.textview.CustomTextView secondLabel
        , android.textview.CustomTextView thirdLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Every field is assigned from the parameter with its own name; for example, the
        // thirdInput argument becomes the thirdInput field.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.segmentGroup = segmentGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
