/*
 * Concrete binding for a filter layout with 21 id-tagged views. The public constructor has
 * ViewDataBinding.mapBindings collect them into an array, and the private one casts each slot and
 * passes it to ListScreenBinding. A dirty flag, read and written under the binding's own lock,
 * tracks pending rebinds; executeBindings only clears it.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ExpertiseFilterBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array mapBindings returns; slot 0 is the root layout, so
        // these ids fill slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.tv_total_jobs, 3);
        sViewsWithIds.put(R.id.tv_top_rating, 4);
        sViewsWithIds.put(R.id.rv_expertise, 5);
        sViewsWithIds.put(R.id.tv_language, 6);
        sViewsWithIds.put(R.id.rl_hourly, 7);
        sViewsWithIds.put(R.id.img_check_hourly, 8);
        sViewsWithIds.put(R.id.rl_part_time, 9);
        sViewsWithIds.put(R.id.img_check_part_time, 10);
        sViewsWithIds.put(R.id.rl_full_time, 11);
        sViewsWithIds.put(R.id.img_check_full_time, 12);
        sViewsWithIds.put(R.id.rl_office_base, 13);
        sViewsWithIds.put(R.id.img_office_base, 14);
        sViewsWithIds.put(R.id.rl_home_base, 15);
        sViewsWithIds.put(R.id.img_check_home_base, 16);
        sViewsWithIds.put(R.id.et_skill, 17);
        sViewsWithIds.put(R.id.rv_skills, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_cancel, 20);
        sViewsWithIds.put(R.id.tv_apply, 21);
    }
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work from the moment it is built.
     */
    private long mDirtyFlags = -1;

    public ExpertiseFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: one for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ExpertiseFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListScreenBinding's parameter order, grouped by type rather than by
        // slot. Slot 17 (et_skill) comes first as the only CustomEditText, followed by the image
        // views from slots 12, 16, 8, 10, 1 and 14. Slots of the same type can be swapped without
        // a compile error, so any change to the id table must be matched here.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[17]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[18]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings finds the root through its layout tag; clearing that tag and then calling
        // setRootTag stores this binding on the root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers. The value is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
