/*
 * Abstract binding base whose constructor takes an image view, a title and a subtitle text view,
 * and forwards the binding component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTwoTextBaseBinding extends ViewDataBinding {
	protected IconTwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView icon, CustomTextView tvTitle, CustomTextView tvSubtitle) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
