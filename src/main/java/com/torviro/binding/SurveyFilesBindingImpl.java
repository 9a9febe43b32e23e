/*
 * Binds a survey-upload screen to AbstractProfileBinding, with no bound variables. The screen has
 * a header, a back icon, three step labels, a file list, add-file and note texts, a status text, a
 * submit button and a progress bar. The public constructor gathers 13 slots through mapBindings.
 * The private constructor casts twelve of them for the superclass and keeps the LinearLayout root.
 * invalidateAll flags the binding, and a later executeBindings call just clears it.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class SurveyFilesBindingImpl extends AbstractProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_header, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.txt_step1_label, 3);
        viewsWithIds.put(R.id.txt_link, 4);
        viewsWithIds.put(R.id.txt_step2_label, 5);
        viewsWithIds.put(R.id.rv_files, 6);
        viewsWithIds.put(R.id.txt_add_file, 7);
        viewsWithIds.put(R.id.txt_step3_label, 8);
        viewsWithIds.put(R.id.txt_note, 9);
        viewsWithIds.put(R.id.tv_status, 10);
        viewsWithIds.put(R.id.btn_add_survey, 11);
        // Slot 12 is the last id; with the root at slot 0 the array needs 13 entries, the count
        // passed below.
        viewsWithIds.put(R.id.progress_bar, 12);
    }

    public SurveyFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SurveyFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 11
        // (btn_add_survey) must be a CustomButton and slot 12 a CircularProgressBar, or the cast
        // throws ClassCastException. Text slots 3, 5 and 8 are passed last.
        super(bindingComponent, root, 0, (CustomButton) bindings[11], (ImageView) bindings[2], (CircularProgressBar) bindings[12], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[6], (CustomTextView) bindings[10], (CustomTextView) bindings[7], (CustomTextView) bindings[4], (CustomTextView) bindings[9],
                (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[8]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
