package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Stores no views. The two texts and the ViewPager only fix argument order for subclasses.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {

    protected PagerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , CustomTextView subtitleText
            , ViewPager pager
    ) {

        super(bindingComponent, root, localFieldCount);
    }
}
