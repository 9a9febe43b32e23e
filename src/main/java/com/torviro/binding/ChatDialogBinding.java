/*
 * Base type for a dialog binding with cancel, chat-now and message texts; the constructor forwards
 * only the component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatDialogBinding extends ViewDataBinding {

    protected ChatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvCancel, CustomTextView tvChatNow, CustomTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
