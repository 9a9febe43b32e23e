/*
 * Binds the intro screen's title, indicator, scroll container and pager into typed fields, then
 * ignores rebinds, since it tracks no state.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.WrapContentHeightViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding of activity_work_home, the "become a PRO" intro: its title over the pager of pages.
 */
public class IntroPagerBindingImpl extends IntroPagerBinding {

  /**
   * Slots 1 to 4 are handed to the superclass in this order; slot 0 is not read.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.lyt_container, 3);
    sViewsWithIds.put(R.id.pager, 4);
  }

  public IntroPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four mapped ids, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private IntroPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CircleIndicator) bindings[2]
        , (NestedScrollView) bindings[3]
        , (WrapContentHeightViewPager) bindings[4]
    );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Always false; with executeBindings empty, invalidateAll only schedules a pass that changes
   * nothing.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }
}
