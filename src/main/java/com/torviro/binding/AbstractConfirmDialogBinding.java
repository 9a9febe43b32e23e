package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the confirm dialog. It exposes a container and four text views as final fields.
 */
public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
protected AbstractConfirmDialogBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
LinearLayout linearLayout, CustomTextView tvCancel, CustomTextView tvMessage, CustomTextView tvTitle, CustomTextView tvUpdate
) {
// The field count is forwarded unchanged. The view fields follow the parameter order.
super(_bindingComponent, _root, _localFieldCount);

        this.linearLayout = linearLayout;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
}
    public final LinearLayout linearLayout;
    public final CustomTextView tvCancel;
    public final CustomTextView tvMessage;
    public final CustomTextView tvTitle;
    public final CustomTextView tvUpdate;
}
