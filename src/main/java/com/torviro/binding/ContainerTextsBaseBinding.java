/*
 * Abstract binding base whose constructor receives a LinearLayout and several text views, passes
 * the binding component, root and local field count to ViewDataBinding, and stores the
 * LinearLayout as container.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextsBaseBinding extends ViewDataBinding {
	/**
	 * Final and set in the constructor, so it points at the same view for the binding's whole
	 * life.
	 */
	@NonNull
	public final LinearLayout container;

	protected ContainerTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
																			LinearLayout container, CustomTextView tv1, CustomTextView tv2, CustomTextView tv3,
																			CustomTextView textView, CustomTextView textView2, CustomTextView textView3,
																			CustomTextView tvBill) {
		// The local field count is forwarded unchanged; each concrete subclass chooses it.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

}
