/*
 * Abstract binding base whose constructor takes a shimmer layout and passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
	protected ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ShimmerFrameLayout shimmerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
