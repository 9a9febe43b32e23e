/*
 * Binds the freelancer profile detail screen, with a NestedScrollView as root, to
 * DescriptionListBinding. The fields are a RecyclerView for languages, a ReadMoreTextView for the
 * about text, and a run of title/value label pairs (headline, location, phone, email, website and
 * others) plus two service labels. mapBindings fills an eighteen-slot array, and the private
 * constructor casts each slot into the superclass, then clears the root tag and invalidates. From
 * then on, the class keeps only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. Nothing is bound from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FreelancerProfileBinding2 extends DescriptionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 17 go to the ids in listed order, and slot 0 is the root scroll view. Title
        // and value labels alternate, for example tv_phone_title in 11 and tv_phone in 12.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtAllService, 1);
        VIEWS_WITH_IDS.put(R.id.txtWritingService, 2);
        VIEWS_WITH_IDS.put(R.id.tv_headlineTitle, 3);
        VIEWS_WITH_IDS.put(R.id.tv_headline, 4);
        VIEWS_WITH_IDS.put(R.id.tv_about_meTitle, 5);
        VIEWS_WITH_IDS.put(R.id.tv_about_me, 6);
        VIEWS_WITH_IDS.put(R.id.tv_profAdd_title, 7);
        VIEWS_WITH_IDS.put(R.id.tv_profAdd, 8);
        VIEWS_WITH_IDS.put(R.id.tv_location_title, 9);
        VIEWS_WITH_IDS.put(R.id.tv_location, 10);
        VIEWS_WITH_IDS.put(R.id.tv_phone_title, 11);
        VIEWS_WITH_IDS.put(R.id.tv_phone, 12);
        VIEWS_WITH_IDS.put(R.id.tv_email_title, 13);
        VIEWS_WITH_IDS.put(R.id.tv_email, 14);
        VIEWS_WITH_IDS.put(R.id.tv_website_title, 15);
        VIEWS_WITH_IDS.put(R.id.tv_website, 16);
        // rv_languages takes the last slot, 17, which is why the array needs 18 entries.
        VIEWS_WITH_IDS.put(R.id.rv_languages, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FreelancerProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the root plus seventeen ids. Each id's slot must be below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private FreelancerProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order puts rv_languages (17) first and tv_about_me (6) second,
        // cast to ReadMoreTextView. The label pairs follow with the value before its title, for
        // example tv_email (14) then tv_email_title (13). The list ends with txtAllService (1) and
        // txtWritingService (2). Swapping two labels of the same type would not fail at runtime;
        // it would silently attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.torviro.util.ReadMoreTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[14]
            , (android.textview.CustomTextView) bindings[13]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[10]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[12]
            , (android.textview.CustomTextView) bindings[11]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[15]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[2]
            );
        // Slot 0 is the root, cast to NestedScrollView to match the layout's top element.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared once mapping no longer needs it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no binding expressions, so resetting the flag completes the pass.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is issued after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variable fields, every id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so field changes are never acted on and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
