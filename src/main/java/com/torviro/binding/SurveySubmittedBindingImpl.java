/*
 * Binds a layout with a LinearLayout root that includes toolbar_back. mapBindings fills sixteen
 * slots, with slot 1 holding the included layout's binding object rather than a view, and the
 * private constructor routes each slot to the base class. Besides handling its own dirty flag,
 * this binding forwards invalidation, pending checks and execution to the included toolbar
 * binding, so the toolbar rebinds together with the rest.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SurveySubmittedBindingImpl extends SurveySubmittedBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Size 16 covers the root in slot 0, the include in slot 1 and fourteen views by id in slots 2
    // to 15; setIncludes on index 0 records that the root directly contains toolbar_back, which
    // goes to slot 1.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[]{"toolbar_back"},new int[]{1}, new int[]{R.layout.toolbar_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_submitted_survey, 2);
    sViewsWithIds.put(R.id.rel_application, 3);
    sViewsWithIds.put(R.id.txt_application_status, 4);
    sViewsWithIds.put(R.id.img_right_google, 5);
    sViewsWithIds.put(R.id.rel_about_me, 6);
    sViewsWithIds.put(R.id.txt_aboutme_status, 7);
    sViewsWithIds.put(R.id.img_aboutme, 8);
    sViewsWithIds.put(R.id.rel_my_profile, 9);
    sViewsWithIds.put(R.id.txt_myprofile_status, 10);
    sViewsWithIds.put(R.id.img_mp, 11);
    sViewsWithIds.put(R.id.tv_profile_complete, 12);
    sViewsWithIds.put(R.id.rel_complete_profile, 13);
    sViewsWithIds.put(R.id.tv_save, 14);
    sViewsWithIds.put(R.id.txt_laststep, 15);
  }

  public SurveySubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SurveySubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[9]
        , (AbstractRelativeImageBinding) bindings[1]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the included binding to this one, so rebind requests from the toolbar are forwarded
    // here and run within this binding's pass.
    setContainedBinding(toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include too, so a full refresh also redraws the toolbar.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar can have changes of its own while this binding's flags are clear, so both are
    // checked.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings right away, after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
