/*
 * Concrete card form binding that gathers views from the inflated tree into a 24-slot array,
 * passes them to AddCardBinding and nests the toolbar_title binding as a child. It has no
 * expressions of its own. invalidateAll, hasPendingBindings and executeBindings each handle the
 * dirty mask under the instance lock and then act on the toolbar binding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.countrycode.CountryCodePicker;
import com.torviro.segment.SegmentedButton;
import com.torviro.segment.SegmentedButtonGroup;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class AddCardBindingImpl extends AddCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar_title include sits inside the view at slot 1, and its binding lands in slot
        // 2, which the constructor casts to CardHeaderBinding.
        sIncludes.setIncludes(1, new String[]{"toolbar_title"}, new int[]{2}, new int[]{R.layout.toolbar_title});
        // Each id maps to a fixed slot; for example, R.id.et_firstname goes to slot 3, which the
        // constructor passes as the etFirstname argument.
        sViewsWithIds.put(R.id.et_firstname, 3);
        sViewsWithIds.put(R.id.et_lastname, 4);
        sViewsWithIds.put(R.id.etCardNumber, 5);
        sViewsWithIds.put(R.id.etExpiry, 6);
        sViewsWithIds.put(R.id.etSecureCode, 7);
        sViewsWithIds.put(R.id.llBillingAddress, 8);
        sViewsWithIds.put(R.id.etCountryName, 9);
        sViewsWithIds.put(R.id.ccp, 10);
        sViewsWithIds.put(R.id.etBillingAddress, 11);
        sViewsWithIds.put(R.id.etSelectCity, 12);
        sViewsWithIds.put(R.id.etSelectState, 13);
        sViewsWithIds.put(R.id.etZipcode, 14);
        sViewsWithIds.put(R.id.rel_is_primary, 15);
        sViewsWithIds.put(R.id.segmentGroup, 16);
        sViewsWithIds.put(R.id.tab_no, 17);
        sViewsWithIds.put(R.id.tab_yes, 18);
        sViewsWithIds.put(R.id.loutCard, 19);
        sViewsWithIds.put(R.id.tvAddCard, 20);
        sViewsWithIds.put(R.id.progress_bar_save, 21);
        sViewsWithIds.put(R.id.tvDeleteCard, 22);
        sViewsWithIds.put(R.id.progress_bar_delete, 23);
    }
    // views
    private final ScrollView scrollView;
    private final LinearLayout container;
    /**
     * Starts with all bits set, and the constructor's invalidateAll call then replaces it with
     * 0x2L; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So ccp from slot 10
        // comes first, and progressBarDelete takes slot 23 before progressBarSave takes slot 21.
        super(bindingComponent, root, 1
            , (CountryCodePicker) bindings[10]
            , (CustomEditText) bindings[11]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[7]
            , (CustomEditText) bindings[12]
            , (CustomEditText) bindings[13]
            , (CustomEditText) bindings[14]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[19]
            , (CircularProgressBar) bindings[23]
            , (CircularProgressBar) bindings[21]
            , (RelativeLayout) bindings[15]
            , (SegmentedButtonGroup) bindings[16]
            , (SegmentedButton) bindings[17]
            , (SegmentedButton) bindings[18]
            , (CardHeaderBinding) bindings[2]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[22]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Slot 0 is the root ScrollView; its tag is cleared here, before setRootTag below stores
        // this binding on it, so the two calls must keep this order.
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the toolbar, not just clear
        // this binding's mask.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending change in the toolbar counts as pending here even
        // when this mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, since this binding has nothing
        // of its own to set.
        executeBindingsOn(toolbar);
    }
}
