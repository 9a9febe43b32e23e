/*
 * Abstract data-binding holder for a layout with a RecyclerView, a read-more description text and
 * fifteen custom text views. A concrete subclass looks up the views and passes them to the
 * protected constructor by position. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, then stores every view in a public final field of the same
 * name, so callers reach the views directly from the binding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.util.ReadMoreTextView;

public abstract class DescriptionListBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public final ReadMoreTextView descriptionText;

    /**
     * text1 to text15 follow the constructor's argument order one-to-one, so a subclass must pass
     * the text views in the same numbered order as these fields.
     */
    public final CustomTextView text1;

    public final CustomTextView text2;

    public final CustomTextView text3;

    public final CustomTextView text4;

    public final CustomTextView text5;

    public final CustomTextView text6;

    public final CustomTextView text7;

    public final CustomTextView text8;

    public final CustomTextView text9;

    public final CustomTextView text10;

    public final CustomTextView text11;

    public final CustomTextView text12;

    public final CustomTextView text13;

    public final CustomTextView text14;

    public final CustomTextView text15;

    protected DescriptionListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView,
            ReadMoreTextView descriptionText, CustomTextView text1, CustomTextView text2,
            CustomTextView text3, CustomTextView text4, CustomTextView text5,
            CustomTextView text6, CustomTextView text7, CustomTextView text8,
            CustomTextView text9, CustomTextView text10, CustomTextView text11,
            CustomTextView text12, CustomTextView text13, CustomTextView text14,
            CustomTextView text15) {
        // The base constructor runs first, as Java requires, recording the root view and how many
        // observable local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);

        this.listView = listView;
        this.descriptionText = descriptionText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
    }
}
