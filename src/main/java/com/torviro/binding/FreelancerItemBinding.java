/*
 * Binds a profile card row: a root LinearLayout, one included banner layout and seventeen
 * id-tagged child views, each cast to its type and handed to the ProfileCardBinding superclass.
 * The public constructor walks the inflated tree once through mapBindings, and the private one
 * unpacks the slots and links the included binding as a child. Nothing is bound from variables, so
 * a rebind clears the dirty flags and then runs the included binding's pending work.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.chipview.ChipView;
import com.torviro.util.ReadMoreTextView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class FreelancerItemBinding extends ProfileCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 19 slots that mapBindings fills. The include says the view in slot 0 holds
    // item_banner_lawyer, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    FreelancerItemBinding.sIncludes.setIncludes(0, new String[]{"item_banner_lawyer"}, new int[]{1}, new int[]{R.layout.item_banner_lawyer});
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots. Slots 0 and 1 belong to the root and the include, so
    // these start at 2.
    FreelancerItemBinding.sViewsWithIds.put(R.id.relview, 2);
    FreelancerItemBinding.sViewsWithIds.put(R.id.img_profile, 3);
    FreelancerItemBinding.sViewsWithIds.put(R.id.img_favourite, 4);
    FreelancerItemBinding.sViewsWithIds.put(R.id.img_check, 5);
    FreelancerItemBinding.sViewsWithIds.put(R.id.progress_bar_fav, 6);
    FreelancerItemBinding.sViewsWithIds.put(R.id.lin_title, 7);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_name, 8);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_description, 9);
    FreelancerItemBinding.sViewsWithIds.put(R.id.linRatingBar, 10);
    FreelancerItemBinding.sViewsWithIds.put(R.id.ratingbar, 11);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_rating, 12);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_amount, 13);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_city, 14);
    FreelancerItemBinding.sViewsWithIds.put(R.id.text_chip_attrs, 15);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_view_profile, 16);
    FreelancerItemBinding.sViewsWithIds.put(R.id.progress_bar_profile, 17);
    FreelancerItemBinding.sViewsWithIds.put(R.id.tv_chat, 18);
  }

  // runtime
  private long mDirtyFlags = -1;

  public FreelancerItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, FreelancerItemBinding.mapBindings(bindingComponent, root, 19, FreelancerItemBinding.sIncludes, FreelancerItemBinding.sViewsWithIds));
  }

  private FreelancerItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 1 is the local field count passed to ViewDataBinding. Every cast must match the view's
    // class in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (SimpleRelativeBinding) bindings[1]
        , (ImageView) bindings[5]
        , (CircleImageView) bindings[4]
        , (CircleImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[7]
        , (CircularProgressBar) bindings[6]
        , (CircularProgressBar) bindings[17]
        , (ScaleRatingBar) bindings[11]
        , (RelativeLayout) bindings[2]
        , (ChipView) bindings[15]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[18]
        , (CustomTextView) bindings[14]
        , (ReadMoreTextView) bindings[9]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[16]
    );
    // Once linked, a rebind requested by the included binding is routed through this one, so this
    // runs before invalidateAll below.
    this.setContainedBinding(this.userInfo);
    this.linearLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // Runs the included banner's pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(this.userInfo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // With no local bits set, the pending state is whatever the included banner reports.
    return this.userInfo.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 is the flag bit this binding uses; executeBindings resets it to 0.
      this.mDirtyFlags = 2;
    }
    // Invalidates the banner too, so both rebind together.
    this.userInfo.invalidateAll();
    this.requestRebind();
  }

}
