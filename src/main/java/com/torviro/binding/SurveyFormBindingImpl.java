/*
 * Binds the survey screen layout, whose root LinearLayout contains an included toolbar_back layout
 * and nineteen id-mapped views. The constructor maps twenty-one slots, casts them into the base
 * fields, makes the toolbar a child binding, tags the root and invalidates both bindings. The
 * three flag methods work on this binding's lock-guarded long and then pass the same call to the
 * toolbar binding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SurveyFormBindingImpl extends SurveyFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one matches the slot count given to mapBindings; setIncludes(0, …) attaches the
        // include to the root view at slot 0 and inflates it from R.layout.toolbar_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include's binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_back"},
            new int[] {1},
            new int[] {R.layout.toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids run from 2 to 20 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.tv_form_msg, 2);
        sViewsWithIds.put(R.id.lin_submitted_survey, 3);
        sViewsWithIds.put(R.id.rel_application, 4);
        sViewsWithIds.put(R.id.txt_application_status, 5);
        sViewsWithIds.put(R.id.img_right_google, 6);
        sViewsWithIds.put(R.id.rel_about_me, 7);
        sViewsWithIds.put(R.id.txt_aboutme_status, 8);
        sViewsWithIds.put(R.id.img_aboutme, 9);
        sViewsWithIds.put(R.id.rel_my_profile, 10);
        sViewsWithIds.put(R.id.txt_myprofile_status, 11);
        sViewsWithIds.put(R.id.img_mp, 12);
        sViewsWithIds.put(R.id.img_linkedin, 13);
        sViewsWithIds.put(R.id.lin_survey_form, 14);
        sViewsWithIds.put(R.id.lin_questions, 15);
        sViewsWithIds.put(R.id.et_website, 16);
        sViewsWithIds.put(R.id.tv_country, 17);
        sViewsWithIds.put(R.id.tv_ages, 18);
        sViewsWithIds.put(R.id.tv_save, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SurveyFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: root, include, and nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SurveyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, img_linkedin is
        // slot 13, so bindings[13] is cast to AppCompatImageView for imgLinkedin, and bindings[1]
        // supplies toolbarBack.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.torviro.binding.AbstractRelativeImageBinding) bindings[1]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[11]
            );
        // The root, at slot 0, is cast separately because the base type has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This can only run after super, since toolbarBack is set in the base constructor. It ties
        // the child's rebinds to this binding.
        setContainedBinding(this.toolbarBack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field, bit 0 is reserved, so the invalidate-all mark is 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child has its own flags and is invalidated separately, so both bindings are pending
        // afterwards.
        toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the toolbar still has pending work, the whole screen reports pending, even when this
        // binding's flags are zero.
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, inside this pass, after this binding's
        // flags are reset.
        executeBindingsOn(toolbarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
