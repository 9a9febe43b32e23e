/*
 * Abstract ViewDataBinding subclass for a tag search form. It keeps an AutoCompleteTextView for
 * input, a ChipGroup of tags, a nested CardHeaderBinding toolbar, and add and save texts as
 * fields. The CircularProgressBar and titleText arguments are not stored.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class SkillSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView searchTagsEdit;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * A nested binding, not a View. SkillSearchBindingImpl registers it as a contained binding, so
   * it rebinds together with this one.
   */
  @NonNull
  public final CardHeaderBinding toolbar;

  @NonNull
  public final CustomTextView addText;

  @NonNull
  public final CustomTextView saveText;

  protected SkillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView searchTagsEdit, CircularProgressBar progressBar, ChipGroup tagGroup,
      CardHeaderBinding toolbar, CustomTextView addText, CustomTextView saveText,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTagsEdit = searchTagsEdit;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.addText = addText;
    this.saveText = saveText;
  }
}
