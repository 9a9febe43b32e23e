/*
 * Abstract holder that passes the binding component, root and local field count to
 * ViewDataBinding, then stores a title and a subtitle CustomTextView as public final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;

    protected TwoTextBinding2(Object bindingComponent,
                              final View root,
                              final int localFieldCount,
                              final CustomTextView titleText,

                              final CustomTextView subtitleText,

                              final AppCompatImageView imgDown,
                              final CustomTextView titleText2
    ) {
        // ViewDataBinding is constructed before either text field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
