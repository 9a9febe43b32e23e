/*
 * Base binding for a row with a divider, a header, a body, an AbstractConfirmDialogBinding footer
 * and an overlay. The constructor forwards the root and field count to ViewDataBinding and stores
 * five of its six views; the FrameLayout editorContainer, passed second, is not kept.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncludedRowBinding extends ViewDataBinding {

    /**
     * dividerView and overlayView share the plain View type, so only their positions, first and
     * last, tell the two apart.
     */
    public final View dividerView;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    /**
     * The footer is held as a binding object rather than a view, so its inner views are reached
     * through this field.
     */
    public final AbstractConfirmDialogBinding footerInclude;
    public final View overlayView;

    protected AbstractIncludedRowBinding(Object bindingComponent, View root, int localFieldCount,
                                         View dividerView
                                         , FrameLayout editorContainer
                                         , RelativeLayout headerLayout
                                         , LinearLayout bodyLayout
                                         , AbstractConfirmDialogBinding footerInclude
                                         , View overlayView) {
        super(bindingComponent, root, localFieldCount);

        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerInclude = footerInclude;
        this.overlayView = overlayView;
    }
}
