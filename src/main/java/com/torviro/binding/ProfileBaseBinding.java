package com.torviro.binding;

import android.view.View;

/**
 * Parent for a profile layout with numbered rows, numbered text views and a progress bar.
 */
public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout llFive;
    public final android.widget.LinearLayout llFour;
    public final android.widget.LinearLayout llOne;
    public final android.widget.LinearLayout llTwo;
    public final android.widget.LinearLayout llSix;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar;
    public final android.textview.CustomTextView tvFifth;
    public final android.textview.CustomTextView tvFive;
    public final android.textview.CustomTextView tvFour;
    public final android.textview.CustomTextView tvNine;
    public final android.textview.CustomTextView tvNumber;
    public final android.textview.CustomTextView tvSeven;
    public final android.textview.CustomTextView tvSix;
    public final android.textview.CustomTextView tvThree;
    public final android.textview.CustomTextView tvTwo;
    /**
     * The order is not numeric: llSix follows llTwo, and tvFifth and tvFive are separate views.
     * Six LinearLayouts and nine CustomTextViews share types, so a misplaced argument compiles and
     * binds the wrong view without any error.
     */
    protected ProfileBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout llFive
        , android.widget.LinearLayout llFour
        , android.widget.LinearLayout llOne
        , android.widget.LinearLayout llThree
        , android.widget.LinearLayout llTwo
        , android.widget.LinearLayout llSix
        , fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar
        , android.textview.CustomTextView tvFifth
        , android.textview.CustomTextView tvFive
        , android.textview.CustomTextView tvFour
        , android.textview.CustomTextView tvNine
        , android.textview.CustomTextView tvNumber
        , android.textview.CustomTextView tvSeven
        , android.textview.CustomTextView tvSix
        , android.textview.CustomTextView tvThree
        , android.textview.CustomTextView tvTwo
    ) {
        // localFieldCount goes to ViewDataBinding to size its table of observed fields.
        super(bindingComponent, root_, localFieldCount);
        this.llFive = llFive;
        this.llFour = llFour;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.llSix = llSix;
        this.progressBar = progressBar;
        this.tvFifth = tvFifth;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvNumber = tvNumber;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
}
