/*
 * Abstract binding base for a filter bar with a SegmentedButtonGroup, two SegmentedButton tabs and
 * a filter label. Its constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

public abstract class SegmentedFilterBinding extends ViewDataBinding {

    protected SegmentedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, SegmentedButtonGroup segmentGroup, SegmentedButton tabMicroTask, SegmentedButton tabTaskGroup, CustomTextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
