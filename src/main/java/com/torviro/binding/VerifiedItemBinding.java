/*
 * Holds the badge's icon and label as public final fields and offers a static inflate for
 * item_verified. DataBindingUtil chooses the concrete binding for that layout, and that class must
 * extend this one for the returned value's cast to hold.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * One "verified with" badge (item_verified): its tick or cross and its label. VerifyItemBinding
 * binds the layout's views.
 */
public abstract class VerifiedItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final CustomTextView labelText;

    /**
     * Unlike its sibling bases, this constructor takes a DataBindingComponent rather than a plain
     * Object.
     */
    protected VerifiedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, CustomTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }

    public static VerifiedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_verified, root, attachToRoot);
    }
}
