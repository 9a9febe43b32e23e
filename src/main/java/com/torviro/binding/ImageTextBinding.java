/*
 * Base binding whose constructor takes two ImageViews, a LinearLayout and three CustomTextViews,
 * but passes only the component, root and field count to ViewDataBinding and exposes no view
 * fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNoData, ImageView imgNoInternet
        , LinearLayout llNoData, CustomTextView noDataText
        , CustomTextView subtitle, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
