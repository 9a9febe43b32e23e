/*
 * Abstract ViewDataBinding base whose constructor signature carries a circular progress bar and
 * three texts for subclasses; the constructor forwards the component, root view and local field
 * count to the base class.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProgressLabelsBinding extends ViewDataBinding {
    protected ProgressLabelsBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressBar progressBar,
            CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText) {
        super(bindingComponent, root, localFieldCount);

    }
}
