/*
 * Binds a profile-style layout into AbstractSkillsBinding. A static table gives twelve view ids
 * slots 1 to 12, and mapBindings fills a 13-slot array from the root view. The private constructor
 * passes all thirteen slots, root included, to the parent in the parent's parameter order.
 * invalidateAll sets the dirty flag and schedules a rebind, and executeBindings clears the flag
 * without writing any view.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FreelancerProfileBinding extends AbstractSkillsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the array mapBindings returns; slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.img_favourite, 2);
        sViewsWithIds.put(R.id.lin_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.tv_rating, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.text_chip_attrs, 10);
        sViewsWithIds.put(R.id.tv_view_profile, 11);
        sViewsWithIds.put(R.id.tv_chat, 12);
    }

    public FreelancerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 13 is slot 0 plus the twelve id slots; a new id with slot 13 would need this
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FreelancerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 2 (img_favourite) comes before slot 1
        // (img_profile), and slot 0, the root RelativeLayout, is passed fifth instead of being
        // kept in a field here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torviro.chipview.ChipView) bindings[10]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[12]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[11]
            );
        // containerLayout is declared in the parent; its tag is cleared before setRootTag attaches
        // this binding to root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it marks the binding for the next bind
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; the pass ends once the flag is zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
