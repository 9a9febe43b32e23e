/*
 * Wires the private-information form's views into the fields of PhoneFormBinding and keeps the
 * included toolbar's binding in step with its own. The constructor maps the inflated tree into a
 * nine-slot array once, hands the views to the base, registers the include and requests a first
 * rebind. After that, invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's dirty flag and then pass through to actionBar. No variables are bound, so a pass only
 * clears the flag and runs the toolbar's pass.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.countrycode.CountryCodePicker;

/**
 * Binds activity_client_profile (the private-information form): the root at slot 0 holds the
 * included toolbar_save at slot 1; the form's views fill slots 2 to 8.
 */
public class PhoneFormBindingImpl extends PhoneFormBinding {

    /**
     * Nine slots: the root, the toolbar include and the seven views with IDs. The size must stay
     * above the highest index used below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"toolbar_save"}, new int[]{1}, new int[]{R.layout.toolbar_save});
        viewsWithIds.put(R.id.ccp, 2);
        viewsWithIds.put(R.id.et_email, 3);
        viewsWithIds.put(R.id.et_first_name, 4);
        viewsWithIds.put(R.id.et_last_name, 5);
        viewsWithIds.put(R.id.et_mobile, 6);
        viewsWithIds.put(R.id.tv_changepassword, 7);
        viewsWithIds.put(R.id.tv_phone_prefix, 8);
    }

    private final LinearLayout rootView;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass clears it. Only zero against
     * non-zero is ever read.
     */
    private long dirtyFlags = -1L;

    public PhoneFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private PhoneFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base's order: picker, email (stored as phoneInput), first name, last name,
        // mobile (stored as passwordInput), toolbar, change-password link, prefix label.
        super(bindingComponent, root, 1
                , (CountryCodePicker) bindings[2]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[4]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[6]
                , (ProgressCardBaseBinding) bindings[1]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]);
        rootView = (LinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root for mapping; setRootTag then links root
        // to this binding.
        rootView.setTag(null);
        // Links the include to this binding so its rebind requests pass through this one.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so the pass only marks this binding clean before
            // running the toolbar's.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean flag still defers to the toolbar, which may have been invalidated on its own.
        return actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidates the include as well, so the next pass refreshes both.
        actionBar.invalidateAll();
        requestRebind();
    }
}
