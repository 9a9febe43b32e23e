/*
 * Abstract data-binding base for a layout with an add image, a RecyclerView, two custom text views
 * and a ReadMoreTextView; its constructor forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.util.ReadMoreTextView;

public abstract class ReadMoreBaseBinding extends ViewDataBinding {
  protected ReadMoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, RecyclerView rvColleagues, CustomTextView tvCoverLetterTitle,
      ReadMoreTextView tvDesc, CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
