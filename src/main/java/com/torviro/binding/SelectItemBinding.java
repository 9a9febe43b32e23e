/*
 * Holds the four views of the selectable row as public fields and offers a static inflate that
 * returns the binding for item_select_full. The subclass that DataBindingUtil chooses for that
 * layout supplies the views and the binding logic; this class only stores them.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Base of the selectable list row (item_select_full): an image, a heading and the row's text in a
 * clickable container.
 */
public abstract class SelectItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout container;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    protected SelectItemBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView image, LinearLayout container, CustomTextView titleText,
                                CustomTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Inflates the row, item_select_full. */
    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds the layout's binding class and inflates through it. If that class
        // does not extend SelectItemBinding, the inferred return type makes this throw
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_select_full, root, attachToRoot);
    }
}
