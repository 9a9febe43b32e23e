/*
 * Concrete binding for a profile menu layout that maps 28 view slots and passes them to
 * FreelancerCardBinding, including the dialog_login_new include. It has no expressions.
 * Invalidation, pending checks and rebind passes go to the inherited toolbarInclude binding after
 * the own dirty mask is set, read or cleared under the instance lock.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProfileBindingImpl extends FreelancerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The dialog_login_new include sits inside the view at slot 1, and its binding is stored
        // at slot 2, which the constructor passes as an AbstractConfirmDialogBinding.
        sIncludes.setIncludes(1, new String[]{"dialog_login_new"}, new int[]{2}, new int[]{R.layout.dialog_login_new});
        // Slots 3 to 27 hold the id-mapped views; 28 slots in total cover indexes 0 through 27.
        sViewsWithIds.put(R.id.lin_profile, 3);
        sViewsWithIds.put(R.id.ll_profile, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.img_profile, 7);
        sViewsWithIds.put(R.id.rl_profile, 8);
        sViewsWithIds.put(R.id.rl_discount, 9);
        sViewsWithIds.put(R.id.rl_balance, 10);
        sViewsWithIds.put(R.id.rl_getDiscount, 11);
        sViewsWithIds.put(R.id.rl_expert, 12);
        sViewsWithIds.put(R.id.rl_feedback, 13);
        sViewsWithIds.put(R.id.rl_howitworks, 14);
        sViewsWithIds.put(R.id.rl_partner_with_us, 15);
        sViewsWithIds.put(R.id.img_partner, 16);
        sViewsWithIds.put(R.id.progress_partner, 17);
        sViewsWithIds.put(R.id.rl_what_we_do, 18);
        sViewsWithIds.put(R.id.rl_setting, 19);
        sViewsWithIds.put(R.id.rl_hire_freelancer, 20);
        sViewsWithIds.put(R.id.imgHireIcon, 21);
        sViewsWithIds.put(R.id.imgCloseHire, 22);
        sViewsWithIds.put(R.id.txtTitleHire, 23);
        sViewsWithIds.put(R.id.txtDesc, 24);
        sViewsWithIds.put(R.id.rl_playstore_agent, 25);
        sViewsWithIds.put(R.id.imgSmallIcon, 26);
        sViewsWithIds.put(R.id.txtGetApp, 27);
    }
    // views
    private final ScrollView scrollView;
    private final LinearLayout profileLayout;
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So imgCloseHire from
        // slot 22 comes first and txtTitleHire from slot 23 comes last. Swapping two arguments of
        // the same type here would still compile but bind the wrong views.
        super(bindingComponent, root, 1
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AbstractConfirmDialogBinding) bindings[2]
            , (CircularProgressBar) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[23]
            );
        // Makes this binding the container of toolbarInclude, so rebind requests from that child
        // are routed to this one.
        setContainedBinding(this.toolbarInclude);
        this.scrollView = (ScrollView) bindings[0];
        // Slot 0 is the root ScrollView; its tag is cleared before setRootTag puts this binding on
        // it.
        this.scrollView.setTag(null);
        this.profileLayout = (LinearLayout) bindings[1];
        this.profileLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // toolbarInclude is dereferenced directly, so it must already be set when the constructor
        // calls invalidateAll.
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
        // Executes the child's pending bindings; this binding has no views of its own to set.
        executeBindingsOn(toolbarInclude);
    }
}
