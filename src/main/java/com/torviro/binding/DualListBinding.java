/*
 * Holds the two lists as public final fields, set once by a subclass from the inflated layout.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of fragment_skill_profile, a freelancer's Skills tab: the expertise list over the skills
 * list.
 */
public abstract class DualListBinding extends ViewDataBinding {
  public final RecyclerView firstList;
  public final RecyclerView secondList;

  /**
   * rvExpertise becomes firstList and rvSkills becomes secondList, so callers reach them by
   * position, not by name.
   */
  protected DualListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvExpertise,
      RecyclerView rvSkills) {
    super(bindingComponent, root, localFieldCount);
    this.firstList = rvExpertise;
    this.secondList = rvSkills;
  }
}
