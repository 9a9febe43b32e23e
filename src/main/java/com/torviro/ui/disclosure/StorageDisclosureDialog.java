/*
 * Builds and immediately shows a cancelable, centered dialog from the storage disclosure layout,
 * then reports acceptance through a one-method listener. The constructor does all the work: it
 * wires both buttons, copies the window attributes, shows the dialog, and then applies a
 * transparent background and the centered layout.
 */
package com.torviro.ui.disclosure;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.textview.CustomTextView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.ui.BaseActivity;

import java.util.Objects;

public class StorageDisclosureDialog {

    public StorageDisclosureDialog(BaseActivity context, DisclosureListener listener) {
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        dialog.setTitle(null);
        dialog.setContentView(com.torviro.android.apps.employer.hire.freelancer.R.layout.dialog_storage_disclosure);
        // Back presses and outside taps dismiss the dialog the same way Cancel does, without
        // calling the listener.
        dialog.setCancelable(true);
        CustomTextView tvCancel = dialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_cancel);
        CustomTextView tvOk = dialog.findViewById(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_ok);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // The dialog is dismissed before onAccept runs; with a null listener, OK just closes it.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAccept();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // The attributes are copied before show, centered, and applied after show together with
        // the transparent background.
        lp.copyFrom(window.getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    public interface DisclosureListener {
        void onAccept();
    }
}
