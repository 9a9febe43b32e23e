/*
 * Abstract binding base that stores a back image, a circular progress bar and two text views, save
 * and title, as public final fields for a subclass to supply.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProgressCardBaseBinding extends ViewDataBinding {
public final ImageView backButton;

public final CircularProgressBar progressBar;

public final CustomTextView saveButton;

public final CustomTextView titleText;

 protected ProgressCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			 ImageView imageView, CircularProgressBar progressBar, CustomTextView textView72, CustomTextView textView73) {
	super(_bindingComponent, _root, _localFieldCount);
	// backButton takes imageView, the first view argument.
	this.backButton = imageView;
	// The progress bar is kept under the same name it is passed with.
	this.progressBar = progressBar;
	// textView72 and textView73 become saveButton and titleText. Both are CustomTextView, so callers
	// must keep their order.
	saveButton = textView72;
	titleText = textView73;
	}
}
