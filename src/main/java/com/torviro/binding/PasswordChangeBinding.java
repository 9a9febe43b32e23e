/*
 * Binds a screen made of a NestedScrollView root, an inner LinearLayout, an included toolbar_title
 * layout and six views looked up by id. includedLayouts tells mapBindings that the view in slot 1
 * contains the toolbar_title include, whose binding goes into slot 2. viewIdMap places the other
 * views in slots 3 to 8 of the nine-slot array. The constructor passes one local field to the base
 * and registers the toolbar binding as contained, and each method then covers both bindings:
 * invalidateAll marks both, hasPendingBindings checks both, and executeBindings clears this
 * layout's flags before running the toolbar's.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PasswordChangeBinding extends AbstractEditFormBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // Sized 9 to match the slot count given to mapBindings; the include is declared on index 1,
    // the inner LinearLayout.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"toolbar_title"}, new int[] {2}, new int[] {R.layout.toolbar_title});
  }
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.et_old_password, 3);
    viewIdMap.put(R.id.et_new_password, 4);
    viewIdMap.put(R.id.et_confirm_password, 5);
    viewIdMap.put(R.id.tv_save, 6);
    viewIdMap.put(R.id.progress_bar_signup, 7);
    viewIdMap.put(R.id.rl_support_chat, 8);
  }
  private final NestedScrollView rootScrollView;
  private final LinearLayout rootLinearLayout;

  public PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CustomEditText) bindings[5]
        , (CustomEditText) bindings[4]
        , (CustomEditText) bindings[3]
        , (CircularProgressBar) bindings[7]
        , (RelativeLayout) bindings[8]
        , (CardHeaderBinding) bindings[2]
        , (CustomTextView) bindings[6]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[1];
    this.rootLinearLayout.setTag(null);

    setContainedBinding(inlineToolbar);

    setRootTag(root);
    invalidateAll();
  }
  private long dirtyFlags = -1L;

  // Clears the dirty flags and runs the included toolbar's bindings.
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    executeBindingsOn(inlineToolbar);
  }

  // Reports whether this layout or the included toolbar still has dirty bindings.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (inlineToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // Marks this layout and the included toolbar dirty, then requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true; this class sets 2, where the
        // layouts with no local field set 1.
        dirtyFlags = 2L;
    }
    inlineToolbar.invalidateAll();
    requestRebind();
  }
}
