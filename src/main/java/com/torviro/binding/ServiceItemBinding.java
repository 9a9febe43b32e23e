/*
 * Binds a service item layout to HeaderTextBinding. mapBindings fills a four-slot array with a
 * RelativeLayout in slot 0 and the service text, sub-service text and image in slots 1 to 3. The
 * private constructor passes the image first, then the two texts. With no includes or variables,
 * the binding cycle only sets and clears a dirty flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ServiceItemBinding extends HeaderTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    private final RelativeLayout rootLayout;

    /**
     * The flag starts at -1, so hasPendingBindings reports true until the first executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1L;

    public ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The four slots are the root layout plus the three ids in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
                sViewIds));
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The parent takes the image before the texts, so slot 3 (R.id.img_service) leads,
        // followed by slots 1 and 2 in id order.
        super(bindingComponent, root, 0, (ImageView) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag ties this binding to its root view; invalidateAll then sets the flag to 1 and
        // requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_service, 1);
        sViewIds.put(R.id.tv_subservice, 2);
        sViewIds.put(R.id.img_service, 3);
    }

}
