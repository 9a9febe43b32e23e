/*
 * Lists the custom packages attached to a project gig as read-only rows, each with a label built
 * from the package and feature names and a value that is either a quantity or a price. Rows whose
 * input type is 1 show the quantity and an info icon that opens a price dialog. Other rows show
 * the price directly and hide the icon. Nothing here changes the packages or reports back to a
 * caller.
 */
package com.torviro.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.IconTitleBaseBinding;
import com.torviro.model.ProjectGigByID;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;
import java.util.Objects;

public class ProjectPackageAdapter extends RecyclerView.Adapter<ProjectPackageAdapter.ProjectPackageViewHolder> {

    private BaseActivity activity;
    private List<ProjectGigByID.CustomPackage> packages;

    public ProjectPackageAdapter(BaseActivity activity,
                                List<ProjectGigByID.CustomPackage> packages) {
        this.activity = activity;
        activity.getLayoutInflater();
        this.packages = packages;
    }

    @NonNull
    @Override
    public ProjectPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTitleBaseBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_custom_gig_project_details,
                parent,
                false);
        return new ProjectPackageViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProjectPackageViewHolder holder, int position) {
        try {
            final ProjectGigByID.CustomPackage pkg = packages.get(position);
            // The feature name is trimmed and bracketed only when non-empty: name "Logo" with
            // feature " Vector " gives "Logo (Vector)", and an empty or null feature gives just
            // "Logo".
            holder.binding.subtitleLabel.setText(pkg.name + (TextUtils.isEmpty(pkg.featureName) ? "" : " (" + pkg.featureName.trim() + ")"));

            // A null inputType throws when unboxed; the catch below prints it and the rest of the
            // row stays unbound.
            if (pkg.inputType.intValue() == 1) {
                holder.binding.icon.setVisibility(View.VISIBLE);
                // The trailing space after the quantity is part of the displayed text.
                holder.binding.titleLabel.setText(pkg.quantity + " ");
            } else {
                holder.binding.icon.setVisibility(View.GONE);
                holder.binding.titleLabel.setText("$" + KeyboardUtils.formatPrice(String.valueOf(pkg.price)));
            }

            // The listener is set on every row, but the icon is visible, and so tappable, only for
            // input type 1.
            holder.binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPriceDialog(activity, pkg.name, String.valueOf(pkg.price));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The price is shown with "$" in front. The call also replaces the adapter's activity with
     * the one passed in.
     */
    public void showPriceDialog(BaseActivity activity, String title, String price) {
        this.activity = activity;
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_custom_price);
        dialog.setCancelable(true);
        TextView txtTitle = dialog.findViewById(R.id.txt_name);
        TextView txtPrice = dialog.findViewById(R.id.txt_price);
        txtTitle.setText(title);
        txtPrice.setText("$" + KeyboardUtils.formatPrice(price));

        // Width is set to full screen and the window is centered; these attributes and a
        // transparent background are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    class ProjectPackageViewHolder extends RecyclerView.ViewHolder {

        IconTitleBaseBinding binding;

        public ProjectPackageViewHolder(@NonNull IconTitleBaseBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
