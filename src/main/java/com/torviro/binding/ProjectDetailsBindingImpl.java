/*
 * Binds a scrollable detail screen, with a job section and a gig-package section, to
 * AbstractJobDetailBinding, with no bound variables. The public constructor walks the view tree
 * once through mapBindings into a forty-slot array. The private constructor casts every slot and
 * hands 39 views to the superclass, keeping the NestedScrollView root. invalidateAll flags the
 * binding and requests a rebind. executeBindings has no expressions to evaluate, so it only resets
 * the dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cunoraz.tagview.TagView;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.ReadMoreTextView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProjectDetailsBindingImpl extends AbstractJobDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final NestedScrollView rootView;
    /**
     * -1 marks all bits dirty, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Ids take slots 1 to 39 in order; slot 0 is the NestedScrollView root, so mapBindings
        // needs 40 slots. Adding an id means using slot 40 and raising the count passed below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lout_project_details, 1);
        viewsWithIds.put(R.id.tv_edit, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.tv_job_title, 4);
        viewsWithIds.put(R.id.tv_project_budget, 5);
        viewsWithIds.put(R.id.tv_paytype, 6);
        viewsWithIds.put(R.id.tv_service, 7);
        viewsWithIds.put(R.id.tv_skills, 8);
        viewsWithIds.put(R.id.skills_tag, 9);
        viewsWithIds.put(R.id.tv_deadline, 10);
        viewsWithIds.put(R.id.tv_details, 11);
        viewsWithIds.put(R.id.lout_job_describe, 12);
        viewsWithIds.put(R.id.lout_describe, 13);
        viewsWithIds.put(R.id.tv_describe, 14);
        viewsWithIds.put(R.id.btn_add_describe, 15);
        viewsWithIds.put(R.id.tv_upload_file, 16);
        viewsWithIds.put(R.id.rv_my_files, 17);
        viewsWithIds.put(R.id.noData, 18);
        viewsWithIds.put(R.id.tv_no_title, 19);
        viewsWithIds.put(R.id.tv_no_description, 20);
        viewsWithIds.put(R.id.btn_post_job, 21);
        viewsWithIds.put(R.id.lout_gig_details, 22);
        viewsWithIds.put(R.id.tv_job_title_gig, 23);
        viewsWithIds.put(R.id.tv_project_price_gig, 24);
        viewsWithIds.put(R.id.tv_paytype_gig, 25);
        viewsWithIds.put(R.id.tv_details_gig, 26);
        viewsWithIds.put(R.id.loutPackageDetails, 27);
        viewsWithIds.put(R.id.tv_package_title, 28);
        viewsWithIds.put(R.id.tv_package_desc, 29);
        viewsWithIds.put(R.id.tv_quantity, 30);
        viewsWithIds.put(R.id.tv_delivery_days, 31);
        viewsWithIds.put(R.id.tv_revisions_days, 32);
        viewsWithIds.put(R.id.rv_gig_item, 33);
        viewsWithIds.put(R.id.loutCustomPackageDetails, 34);
        viewsWithIds.put(R.id.lout_custom_packages_price, 35);
        viewsWithIds.put(R.id.tv_custom_packages_price, 36);
        viewsWithIds.put(R.id.tv_custom_delivery_days, 37);
        viewsWithIds.put(R.id.rv_custom_gig_item, 38);
        viewsWithIds.put(R.id.tv_job_id, 39);
    }

    public ProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works, since hasPendingBindings only compares against 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which differs from slot
        // order, so each index must match the view expected at that position. Some types are fixed
        // by the casts. Slot 26 (tv_details_gig) must be a ReadMoreTextView, slot 9 a TagView and
        // slot 3 a CircularProgressBar. Slot 16 (tv_upload_file), passed last, must be a
        // LinearLayout. Any mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (CustomTextView) bindings[15], (CustomTextView) bindings[21], (LinearLayout) bindings[34], (LinearLayout) bindings[35],
                (LinearLayout) bindings[13], (LinearLayout) bindings[22], (LinearLayout) bindings[12], (LinearLayout) bindings[27], (LinearLayout) bindings[1],
                (LinearLayout) bindings[18], (CircularProgressBar) bindings[3], (RecyclerView) bindings[38], (RecyclerView) bindings[33],
                (RecyclerView) bindings[17], (TagView) bindings[9], (CustomTextView) bindings[37], (CustomTextView) bindings[36],
                (CustomTextView) bindings[10], (CustomTextView) bindings[31], (CustomTextView) bindings[14], (CustomTextView) bindings[11],
                (ReadMoreTextView) bindings[26], (CustomTextView) bindings[2], (CustomTextView) bindings[39], (CustomTextView) bindings[4],
                (CustomTextView) bindings[23], (CustomTextView) bindings[20], (CustomTextView) bindings[19], (CustomTextView) bindings[29],
                (CustomTextView) bindings[28], (CustomTextView) bindings[6], (CustomTextView) bindings[25], (CustomTextView) bindings[5],
                (CustomTextView) bindings[24], (CustomTextView) bindings[30], (CustomTextView) bindings[32], (CustomTextView) bindings[7],
                (CustomTextView) bindings[8], (LinearLayout) bindings[16]);
        rootView = (NestedScrollView) bindings[0];
        // Clears the tag that mapping relied on; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
