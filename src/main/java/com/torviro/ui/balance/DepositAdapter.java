/*
 * Shows a list of deposit records in a RecyclerView, one row per Deposit.Data inflated from
 * item_income_balane through StatLabelsBinding. A list is handed in through setDeposits or
 * replaceDeposits, which store it and redraw every row, and getItemCount reads that same field.
 * Binding a row fills its label, formatted timestamp, status badge and signed amount, with the
 * badge text and colours chosen from the record's depositStatus code.
 */
package com.torviro.ui.balance;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.StatLabelsBinding;
import com.torviro.model.Deposit;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class DepositAdapter extends RecyclerView.Adapter<DepositAdapter.DepositViewHolder> {

    /**
     * Kept by reference as passed in; null until a list is set, which getItemCount treats as
     * empty.
     */
    private List<Deposit.Data> deposits;
    /**
     * Used to resolve strings, drawables and colours while rows are bound.
     */
    private Context context;

    DepositAdapter(Context context){
        this.context = context;
    }


    /**
     * Replaces the whole list and redraws every row, so no per-item change needs to be worked out.
     */
    public void setDeposits(List<Deposit.Data> deposits){
        this.deposits = deposits;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setDeposits but can only be called from within this package.
     */
    void replaceDeposits(List<Deposit.Data> deposits) {
            this.deposits = deposits;
            notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DepositViewHolder holder, int position) {
        Deposit.Data data = deposits.get(position);
        // The label is the deposit string whatever the status.
        holder.binding.fourthText.setText(String.format("%s", context.getString(R.string.deposit)));
        // Turns a timestamp in yyyy-MM-dd'T'HH:mm:ss form into a month abbreviation, day, year and
        // 12-hour time with AM or PM.
        holder.binding.secondText.setText(KeyboardUtils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd,yyyy hh:mm:ss a", data.timestamp));

        String depositStatus = data.depositStatus;
        // For a null status, or any code other than "0" to "4", this call sets neither the badge
        // nor the amount.
        if(depositStatus != null) {
            switch (depositStatus) {
                // Cancelled deposits show the amount grey and struck through, with no plus sign.
                case "0":
                    holder.binding.fifthText.setText(context.getString(R.string.cancel));
                    holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context,R.drawable.black_gray_border_5));
                    holder.binding.fifthText.setTextColor(ContextCompat.getColor(context,R.color.gray_text));

                    holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.gray_text));
                    holder.binding.firstText.setText(KeyboardUtils.formatAmount(data.amount));
                    // The strike-through flag is OR-ed into the current flags, so other paint
                    // flags are kept.
                    holder.binding.firstText.setPaintFlags(holder.binding.firstText.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    break;

                // Codes "1" to "4" all show a plus-signed amount and differ only in badge text and
                // colour, which the amount text shares.
                case "1":
                    holder.binding.fifthText.setText(context.getString(R.string.done));
                    holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context,R.drawable.green_border_5));
                    holder.binding.fifthText.setTextColor(ContextCompat.getColor(context,R.color.greendark));

                    holder.binding.firstText.setTextColor(ContextCompat.getColor(context,R.color.greendark));
                    holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(data.amount)));
                    // Rows are reused, so the flags are reset to 0 to drop a strike-through left
                    // by a cancelled row; this also clears every other paint flag.
                    holder.binding.firstText.setPaintFlags(0);
                    break;

                case "2":
                    holder.binding.fifthText.setText(context.getString(R.string.request_for_refund));
                    holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context,R.drawable.orange_border_5));
                    holder.binding.fifthText.setTextColor(ContextCompat.getColor(context,R.color.orange_light));

                    holder.binding.firstText.setTextColor(ContextCompat.getColor(context,R.color.orange_light));
                    holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(data.amount)));
                    holder.binding.firstText.setPaintFlags(0);
                    break;

                case "3":
                    holder.binding.fifthText.setText(context.getString(R.string.refund_declined));
                    holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context,R.drawable.red_border_5));
                    holder.binding.fifthText.setTextColor(ContextCompat.getColor(context,R.color.reset_pw_btn));

                    holder.binding.firstText.setTextColor(ContextCompat.getColor(context,R.color.reset_pw_btn));
                    holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(data.amount)));
                    holder.binding.firstText.setPaintFlags(0);
                    break;

                case "4":
                    holder.binding.fifthText.setText(context.getString(R.string.refund_approved));
                    holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_border_5));
                    holder.binding.fifthText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));

                    holder.binding.firstText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                    holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(data.amount)));
                    holder.binding.firstText.setPaintFlags(0);
                    break;

            }
        }

    }

    @Override
    public DepositViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        StatLabelsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_income_balane,
                parent, false);
        return new DepositViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return deposits != null? deposits.size():0;
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its text views without looking them up
     * again.
     */
    static class DepositViewHolder extends RecyclerView.ViewHolder{

        StatLabelsBinding binding;

        DepositViewHolder(StatLabelsBinding binding){
                super(binding.getRoot());

                this.binding = binding;

                binding.getRoot().setOnClickListener(v -> {

                });

        }


    }
}
