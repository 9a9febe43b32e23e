/*
 * Binds each custom package of a gig to a row whose controls depend on the package's input type
 * and requirement type. A row shows a quantity counter, an option stepper, an on/off toggle with a
 * price, or a fixed days label. Every control writes the chosen quantity, price and package ID
 * straight into the CustomPackage object and hands that same object to the
 * OnPackageUpdatedListener, so the caller sees the current selection without reading views back.
 * The info and options buttons open dialogs, and the options dialog lists details through
 * CustomPriceAdapter. Binding input types 1 to 4 overwrites the package's quantity, so rebinding a
 * row replaces the selection stored in its package.
 */
package com.torviro.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.GigPackageBinding;
import com.torviro.model.ExpertGigDetail;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;
import java.util.Objects;

public class CustomPackageAdapter extends RecyclerView.Adapter<CustomPackageAdapter.CustomPackageViewHolder> {

    /**
     * Used for dialog themes and color lookups in the view holder; showPriceDialog and
     * showOptionsDialog replace it with the activity they receive.
     */
    private BaseActivity activity;
    private List<ExpertGigDetail.CustomPackage> packages;
    /**
     * Must be non-null for packages of requirement type 3 and for the previous/next buttons, which
     * call it directly; the counter and toggle handlers skip the update when it is null.
     */
    private OnPackageUpdatedListener listener;

    public CustomPackageAdapter(BaseActivity activity,
                                List<ExpertGigDetail.CustomPackage> packages,
                                OnPackageUpdatedListener listener) {
        this.activity = activity;
        activity.getLayoutInflater();
        this.packages = packages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GigPackageBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_custom_gig_details,
                parent,
                false);
        return new CustomPackageViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomPackageViewHolder holder, int i) {
        try {
            int position = i;
            final ExpertGigDetail.CustomPackage pkg = packages.get(position);
            holder.binding.titleText.setText(pkg.name);
            // The first requirement detail seeds the feature label; the option stepper later
            // replaces it.
            holder.binding.featureText.setText(pkg.requirmentDetails.get(0).featureName);
            // inputType picks the control: 1 gives the counter or the option picker, 2 the days
            // label, and 3 or 4 the toggle or the option stepper depending on gigRequirementType;
            // any other value changes no visibility.
            switch (pkg.inputType) {
                case 1:
                    pkg.quantity = "0";
                    holder.binding.quantityText.setText(pkg.quantity);
                    holder.binding.priceLayout.setVisibility(View.GONE);
                    if (pkg.requirmentDetails != null) {
                        // More than one detail shows the option picker. Exactly one detail
                        // shows the counter instead.
                        if (pkg.requirmentDetails.size() > 1) {
                            holder.binding.counterLayout.setVisibility(View.GONE);
                            holder.binding.optionLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.optionLayout.setVisibility(View.GONE);
                            holder.binding.counterLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    break;

                case 2:
                    pkg.quantity = "0";
                    holder.binding.counterLayout.setVisibility(View.GONE);
                    holder.binding.priceLayout.setVisibility(View.VISIBLE);
                    holder.binding.toggle.setVisibility(View.GONE);
                    holder.binding.priceText.setVisibility(View.GONE);
                    holder.binding.daysText.setVisibility(View.VISIBLE);
                    // The first detail's price value is formatted and shown as a number of days
                    // rather than as money.
                    holder.binding.daysText.setText(KeyboardUtils.formatPrice(String.valueOf(pkg.requirmentDetails.get(0).price)) + " Days");
                    break;

                case 3:
                case 4:
                    holder.binding.counterLayout.setVisibility(View.GONE);
                    holder.binding.daysText.setVisibility(View.GONE);
                    // requirement type 3: one option is picked with the previous/next buttons
                    if (pkg.gigRequirementType.intValue() == 3){
                        holder.binding.priceLayout.setVisibility(View.GONE);
                        holder.binding.toggle.setVisibility(View.GONE);
                        holder.binding.priceText.setVisibility(View.GONE);
                        holder.binding.optionLayout.setVisibility(View.VISIBLE);


                        // With a single detail there is nothing to step to, so next is hidden but
                        // keeps its space in the layout.
                        if(pkg.requirmentDetails.size()>1) {
                            holder.binding.nextButton.setVisibility(View.VISIBLE);
                        }else{
                            holder.binding.nextButton.setVisibility(View.INVISIBLE);
                        }

                        // The first detail counts as chosen from the start, and the listener is
                        // told during binding so the caller's selection matches the label.
                        pkg.quantity = "1";
                        pkg.price=pkg.requirmentDetails.get(0).price;
                        pkg.customPackageID=pkg.requirmentDetails.get(0).customPackageID;
                        listener.onPackageUpdated(pkg);
                    }else{
                        // Other requirement types start switched off and are turned on with the
                        // toggle, priced from the first detail.
                        pkg.quantity = "0";
                        holder.binding.optionLayout.setVisibility(View.GONE);
                        holder.binding.priceLayout.setVisibility(View.VISIBLE);
                        holder.binding.toggle.setVisibility(View.VISIBLE);
                        holder.binding.priceText.setVisibility(View.VISIBLE);
                        holder.binding.priceText.setText("$" + KeyboardUtils.formatPrice(String.valueOf(pkg.requirmentDetails.get(0).price)));
                    }
                    break;
            }

            holder.binding.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // Counts up from the number shown rather than from pkg.quantity, so "2"
                        // becomes "3". Price and ID always come from the first detail. Non-numeric
                        // text throws NumberFormatException, which this handler does not catch.
                        String value = String.valueOf(Integer.parseInt(holder.binding.quantityText.getText().toString().trim()) + 1);
                        holder.binding.quantityText.setText(value);
                        pkg.quantity = value;
                        pkg.price=pkg.requirmentDetails.get(0).price;
                        pkg.customPackageID=pkg.requirmentDetails.get(0).customPackageID;
                        listener.onPackageUpdated(pkg);
                    }
                }
            });

            holder.binding.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        String value = holder.binding.quantityText.getText().toString().trim();
                        try {
                            // "0" stays at zero and "3" becomes "2"; the listener is notified in
                            // both cases. Non-numeric text is caught here and the package is left
                            // unchanged.
                            if (value.equals("0")) {
                                holder.binding.quantityText.setText("0");
                            } else {
                                value = String.valueOf(Integer.parseInt(value) - 1);
                                holder.binding.quantityText.setText(value);
                            }
                            pkg.quantity = value;
                            pkg.price=pkg.requirmentDetails.get(0).price;
                            pkg.customPackageID=pkg.requirmentDetails.get(0).customPackageID;
                            listener.onPackageUpdated(pkg);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });

            // The old listener is removed first because the holder may be recycled from another
            // package, and setChecked could otherwise fire that listener and overwrite that
            // package.
            holder.binding.toggle.setOnCheckedChangeListener(null);
            // The toggle starts checked only when quantity is exactly "1".
            holder.binding.toggle.setChecked("1".equals(pkg.quantity));
            holder.binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (listener != null){
                        if (isChecked) {
                            pkg.quantity = "1";
                            pkg.price=pkg.requirmentDetails.get(0).price;
                            pkg.customPackageID=pkg.requirmentDetails.get(0).customPackageID;
                        } else {
                            // Unchecking keeps the last customPackageID and only resets the
                            // quantity and price.
                            pkg.quantity = "0";
                            pkg.price=pkg.requirmentDetails.get(0).price;
                        }
                        listener.onPackageUpdated(pkg);
                    }
                }
            });

            holder.binding.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog always shows the first detail's price, whichever option the
                    // stepper currently shows.
                    showPriceDialog(activity, pkg.name, String.valueOf(pkg.requirmentDetails.get(0).price));
                }
            });

            // A one-element array lets the lambdas below share and change the selected detail
            // index; it starts at 0 on every bind, matching the label set from detail 0.
            final int[] index = {0};
            holder.binding.previousButton.setOnClickListener((view -> {
                // At the first detail nothing changes and the listener is not called.
                if (index[0] == 0) return;
                index[0]--;
                holder.binding.featureText.setText(pkg.requirmentDetails.get(index[0]).featureName);
                pkg.quantity = "1";
                pkg.price=pkg.requirmentDetails.get(index[0]).price;
                pkg.customPackageID=pkg.requirmentDetails.get(index[0]).customPackageID;
                listener.onPackageUpdated(pkg);
                // Back at index 0, previous is tinted with _gray_; otherwise both buttons use
                // gray_.
                if(index[0]==0){
                    holder.binding.previousButton.setColorFilter(ContextCompat.getColor(activity, R.color._gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                    holder.binding.nextButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                }else{
                    holder.binding.nextButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                    holder.binding.previousButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
            }));

            holder.binding.nextButton.setOnClickListener((view -> {
                // At the last index the index stays put, but that detail is still re-selected and
                // sent to the listener. With three details, a press from index 1 moves to 2 and
                // tints next with _gray_, and a second press stays at 2.
                if (index[0] == pkg.requirmentDetails.size() - 1) { }
                else {
                    index[0]++;
                }
                // Stepping forward always reveals previous, whether or not the index moved.
                holder.binding.previousButton.setVisibility(View.VISIBLE);
                holder.binding.featureText.setText(pkg.requirmentDetails.get(index[0]).featureName);
                pkg.quantity = "1";
                pkg.price=pkg.requirmentDetails.get(index[0]).price;
                pkg.customPackageID=pkg.requirmentDetails.get(index[0]).customPackageID;
                listener.onPackageUpdated(pkg);

                if(index[0] == pkg.requirmentDetails.size() - 1){
                    holder.binding.nextButton.setColorFilter(ContextCompat.getColor(activity, R.color._gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                else{
                    holder.binding.nextButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                holder.binding.previousButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
                }));

            holder.binding.optionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lists every requirement detail with its price and does not change the
                    // selection.
                    showOptionsDialog(activity, pkg.name, pkg.requirmentDetails);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The price is shown with "$" in front. The call also replaces the adapter's activity with
     * the one passed in.
     */
    private void showPriceDialog(BaseActivity activity, String title, String price){
        this.activity = activity;
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_custom_price);
        dialog.setCancelable(true);
        TextView txtTitle  = dialog.findViewById(R.id.txt_name);
        TextView txtPrice = dialog.findViewById(R.id.txt_price);
        txtTitle.setText(title);
        txtPrice.setText("$" + KeyboardUtils.formatPrice(price));

        // Window parameters are copied from the dialog's current ones, widened to full width and
        // centered, then applied together with a transparent background after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows the package name and every requirement detail with its price in a list dialog laid out
     * like the price dialog, and replaces the adapter's activity with the one passed in.
     */
    private void showOptionsDialog(BaseActivity activity, String title, List<ExpertGigDetail.RequirmentDetail> details){
        this.activity = activity;
        Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_custom_price_option);
        dialog.setCancelable(true);
        TextView txtTitle  = dialog.findViewById(R.id.txt_name);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_custom);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        txtTitle.setText(title);

        // Up to 8 details the list wraps its content; with 9 or more it gets a fixed height from
        // _250sdp, so the dialog stays bounded.
        if (details.size() > 8) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = (int) activity.getResources().getDimension(R.dimen._250sdp);
            recyclerView.setLayoutParams(params);
        }else{
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        recyclerView.setAdapter(new CustomPriceAdapter(activity, details));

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
        // The list passed to the constructor is kept by reference, so its size is read live.
        return packages.size();
    }

    /**
     * This inner class reads the adapter's activity to tint all four buttons gray_ once per
     * holder; previous/next taps change those tints later.
     */
    class CustomPackageViewHolder extends RecyclerView.ViewHolder {

        GigPackageBinding binding;

        public CustomPackageViewHolder(@NonNull GigPackageBinding b) {
            super(b.getRoot());
            binding = b;
            b.nextButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
            binding.previousButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
            binding.plusButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
            binding.minusButton.setColorFilter(ContextCompat.getColor(activity, R.color.gray_), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Receives the same object the adapter mutates, after its quantity and price and, for
     * selections, its customPackageID have been written.
     */
    public interface OnPackageUpdatedListener {
        void onPackageUpdated(ExpertGigDetail.CustomPackage pkg);
    }
}
