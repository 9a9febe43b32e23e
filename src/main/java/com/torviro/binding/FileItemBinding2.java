/*
 * Connects a file row layout to its base binding: a folder icon, name, date and owner text views,
 * a second image and a save progress bar. The public constructor maps the root and six ids into a
 * seven-slot array. The private constructor casts each slot for the base class and then marks the
 * binding dirty. No expressions are evaluated, so executeBindings only clears the flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class FileItemBinding2 extends ProgressItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a fresh binding is pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_folder, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_file_name, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_date, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_owner, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_view, 5);
        sViewsWithIds.put(R.id.progress_bar_save, 6);
    }

    public FileItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    private FileItemBinding2(DataBindingComponent bindingComponent, View view, Object[] varArgs) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, the root from slot 0 is passed fourth, and the text views go in the order 3, 2,
        // 4. A slot passed in the wrong position would fail its cast or fill the wrong field.
        super(bindingComponent, view, 0, (ImageView) varArgs[1], (ImageView) varArgs[5], (CircularProgressBar) varArgs[6], (RelativeLayout) varArgs[0], (CustomTextView) varArgs[3], (CustomTextView) varArgs[2], (CustomTextView) varArgs[4]);
        // rlCover is the root taken from slot 0. Its layout tag is cleared now that mapping is
        // done.
        this.rlCover.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
