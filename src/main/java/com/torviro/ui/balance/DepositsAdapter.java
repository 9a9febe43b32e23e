/*
 * RecyclerView adapter that renders deposit records as rows of a label layout, styling each row's
 * amount and status badge by its income status. The presenter passes it the full accumulated list
 * through setDeposits or replaceDeposits; each call redraws every row, and a null list shows no
 * rows.
 */
package com.torviro.ui.balance;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.StatLabelsBinding;
import com.torviro.model.Deposit;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;

public class DepositsAdapter extends RecyclerView.Adapter<DepositsAdapter.DepositViewHolder> {

    private Context context;
    private List<Deposit.Data> deposits;

    /**
     * The context is cast to BaseActivity, so passing any other Context throws ClassCastException;
     * it is also used for strings, colours and drawables.
     */
    DepositsAdapter(Context context, DepositsListener listener) {
        this.context = context;
        BaseActivity activity = (BaseActivity) context;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all rows; null empties the list.
     */
    public void setDeposits(List<Deposit.Data> deposits) {
        this.deposits = deposits;
        notifyDataSetChanged();
    }

    /**
     * The presenter calls this for page 1; like setDeposits, it keeps the list reference and
     * redraws all rows.
     */
    void replaceDeposits(List<Deposit.Data> deposits) {
        this.deposits = deposits;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DepositViewHolder holder, int position) {
        Deposit.Data deposit = deposits.get(position);
        // The job ID is formatted with %d, so jobPostId must be an integral type.
        holder.binding.fourthText.setText(String.format("Paid for job ID %d", deposit.jobPostId));
        // Converts the server timestamp pattern into a display form with an abbreviated month and
        // a 12-hour clock.
        holder.binding.secondText.setText(KeyboardUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM dd,yyyy hh:mm:ss a", deposit.datePaid));
        // Status 0 is pending, 1 completed, 2 cancel and 3 refunded. Values outside 0 to 3 match
        // no case, so the recycled view keeps its previous badge and amount styling.
        switch (deposit.incomeStatus) {
            case 0:
                holder.binding.fifthText.setText(context.getString(R.string.pending));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // Pending and completed amounts are credits, so they show a leading plus before
                // the formatted amount.
                holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(deposit.redeemAmount)));
                // Clearing the paint flags removes any strike-through a recycled view may carry
                // from a cancelled row.
                holder.binding.firstText.setPaintFlags(0);
                break;
            case 1:
                holder.binding.fifthText.setText(context.getString(R.string.completed));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.green_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.greendark));
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.greendark));
                holder.binding.firstText.setText(String.format("+%s", KeyboardUtils.formatAmount(deposit.redeemAmount)));
                holder.binding.firstText.setPaintFlags(0);
                break;
            case 2:
                holder.binding.fifthText.setText(context.getString(R.string.cancel));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.black_gray_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.gray_text));
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.gray_text));
                holder.binding.firstText.setText(KeyboardUtils.formatAmount(deposit.redeemAmount));
                // Cancelled amounts carry no sign and are struck through; the existing paint flags
                // are kept and the strike flag is added.
                holder.binding.firstText.setPaintFlags(holder.binding.firstText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 3:
                holder.binding.fifthText.setText(context.getString(R.string.refunded));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.red_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
                // Refunded amounts show a minus sign before the formatted amount.
                holder.binding.firstText.setText(String.format("-%s", KeyboardUtils.formatAmount(deposit.redeemAmount)));
                holder.binding.firstText.setPaintFlags(0);
                break;
        }

    }

    @NonNull
    @Override
    public DepositViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same item layout into a StatLabelsBinding, whatever viewType is
        // passed.
        StatLabelsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_income_balane, parent, false);
        return new DepositViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is how setDeposits(null) clears the screen.
        return this.deposits != null ? deposits.size() : 0;
    }


    // ViewHolder
    class DepositViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's binding so onBindViewHolder can set its views directly.
         */
        StatLabelsBinding binding;

        DepositViewHolder(StatLabelsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // thirdText is made visible once, when the holder is created; binding never changes
            // it.
            binding.thirdText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declares no methods; the presenter implements it to pass itself as the adapter's listener.
     */
    public interface DepositsListener {

    }
}
