/*
 * Base binding for a survey screen with three RelativeLayout status rows and their status texts,
 * three LinearLayout panels, a website input, and country, ages, form-message and save texts. It
 * also holds a progress bar, a LinkedIn image and an included back toolbar. The constructor
 * forwards the component, root and field count, then copies seventeen arguments into final fields
 * with the same names. The ImageViews imgAboutme, imgMp and imgRightGoogle get no fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class SurveyFormBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar_back layout, typed as AbstractRelativeImageBinding; the
     * subclass makes it a child binding, so invalidation and execution reach it.
     */
    public final AbstractRelativeImageBinding toolbarBack;

    protected SurveyFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etWebsite, ImageView imgAboutme, AppCompatImageView imgLinkedin
        , ImageView imgMp, ImageView imgRightGoogle, LinearLayout linQuestions
        , LinearLayout linSubmittedSurvey, LinearLayout linSurveyForm, CircularProgressBar progressBar
        , RelativeLayout relAboutMe, RelativeLayout relApplication, RelativeLayout relMyProfile
        , AbstractRelativeImageBinding toolbarBack, CustomTextView tvAges, CustomTextView tvCountry
        , CustomTextView tvFormMsg, CustomTextView tvSave, CustomTextView txtAboutmeStatus
        , CustomTextView txtApplicationStatus, CustomTextView txtMyprofileStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWebsite = etWebsite;
        this.imgLinkedin = imgLinkedin;
        this.linQuestions = linQuestions;
        this.linSubmittedSurvey = linSubmittedSurvey;
        this.linSurveyForm = linSurveyForm;
        this.progressBar = progressBar;
        this.relAboutMe = relAboutMe;
        this.relApplication = relApplication;
        this.relMyProfile = relMyProfile;
        this.toolbarBack = toolbarBack;
        this.tvAges = tvAges;
        this.tvCountry = tvCountry;
        this.tvFormMsg = tvFormMsg;
        this.tvSave = tvSave;
        this.txtAboutmeStatus = txtAboutmeStatus;
        this.txtApplicationStatus = txtApplicationStatus;
        this.txtMyprofileStatus = txtMyprofileStatus;
    }

    public final CustomEditText etWebsite;

    /**
     * The only AppCompatImageView among the views, and the only image exposed as a field.
     */
    public final AppCompatImageView imgLinkedin;

    public final LinearLayout linQuestions;

    public final LinearLayout linSubmittedSurvey;

    public final LinearLayout linSurveyForm;

    public final CircularProgressBar progressBar;

    public final RelativeLayout relAboutMe;

    public final RelativeLayout relApplication;

    public final RelativeLayout relMyProfile;

    public final CustomTextView tvAges;

    public final CustomTextView tvCountry;

    public final CustomTextView tvFormMsg;

    public final CustomTextView tvSave;

    public final CustomTextView txtAboutmeStatus;

    public final CustomTextView txtApplicationStatus;

    public final CustomTextView txtMyprofileStatus;
}
