/*
 * Abstract data-binding parent that exposes sixteen views as public final fields. Six are
 * LinearLayout containers, one is a circular progress bar, and nine are text labels. The
 * constructor stores each argument under a field name that often differs from the parameter name,
 * so the argument position, the parameter name and the exposed field name are three separate
 * things a subclass call must line up.
 */
package com.torviro.binding;

import android.view.View;

/**
 * Parent for a project's payment layout: numbered containers, numbered labels and a progress bar,
 * stored under the names the payment view models read.
 */
public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout containerFifth;
    public final android.widget.LinearLayout containerFourth;
    public final android.widget.LinearLayout containerFirst;
    public final android.widget.LinearLayout containerSecond;
    public final android.widget.LinearLayout containerThird;
    public final android.widget.LinearLayout llSix;
    public final fr.castorflex.android.circularprogressbar.CircularProgressBar progressBar;
    public final android.textview.CustomTextView labelEight;
    public final android.textview.CustomTextView labelFive;
    public final android.textview.CustomTextView labelFour;
    public final android.textview.CustomTextView labelNine;
    public final android.textview.CustomTextView labelOne;
    public final android.textview.CustomTextView labelSeven;
    public final android.textview.CustomTextView labelSix;
    public final android.textview.CustomTextView labelThree;
    public final android.textview.CustomTextView labelTwo;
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
        super(bindingComponent, root_, localFieldCount);
        // The first argument, llFive, becomes containerFifth, and llFour becomes containerFourth,
        // even though they come before llOne in the parameter list.
        this.containerFifth = llFive;
        this.containerFourth = llFour;
        // llOne, the third argument, becomes containerFirst; llTwo (fifth) becomes containerSecond
        // and llThree (fourth) becomes containerThird, so fields and arguments are in different
        // orders.
        this.containerFirst = llOne;
        this.containerSecond = llTwo;
        this.containerThird = llThree;
        // llSix is the one container whose field name matches its parameter.
        this.llSix = llSix;
        this.progressBar = progressBar;
        // tvFifth is exposed as labelEight, so the label named Eight comes from the argument named
        // Fifth.
        this.labelEight = tvFifth;
        this.labelFive = tvFive;
        this.labelFour = tvFour;
        this.labelNine = tvNine;
        // tvNumber is exposed as labelOne; the other labels keep the number in their parameter
        // name, for example tvSeven becomes labelSeven.
        this.labelOne = tvNumber;
        this.labelSeven = tvSeven;
        this.labelSix = tvSix;
        this.labelThree = tvThree;
        this.labelTwo = tvTwo;
    }
}
