/*
 * Lists saved PayPal accounts in a RecyclerView, reusing the card row layout. Each item is a card
 * record: its nested paypal part supplies the title and subtitle, and its localPrimary flag sets
 * the checkbox. Checking a box asks the hosting CardListActivity to make that account primary.
 * Tapping a row opens EditPaypalActivity with the whole record. The context must be a BaseActivity
 * when the adapter is built and a CardListActivity once a box is checked.
 */
package com.torviro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RadioItemBaseBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.Cardlist;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.addcard.CardListActivity;
import com.torviro.ui.balance.EditPaypalActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaypalCardAdapter extends RecyclerView.Adapter<PaypalCardAdapter.CardViewHolder> {
    /**
     * The same object as activity, kept as a Context. It is the one that starts the edit screen.
     */
    private Context context;
    private Activity activity;
    /**
     * Holds the caller's list itself rather than a copy, and rows index into it by adapter
     * position.
     */
    private List<BraintreeCard.Data> cards;

    public PaypalCardAdapter(Context context, ArrayList<BraintreeCard.Data> items) {
        this.context = context;
        activity = (BaseActivity) context;
        this.cards = items;
    }

    /**
     * Runs on every checked change of the row's checkbox; only a check makes the account primary.
     */
    private void onPrimaryToggled(int index, CompoundButton compoundButton, boolean b) {
        if (b)
            ((CardListActivity) activity).setPrimaryPaypal(index, 1);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return cards != null ? cards.size() : 0;
    }

    @NonNull
    @Override
    public PaypalCardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_card_list, parent, false);
        return new PaypalCardAdapter.CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // The title and subtitle below dereference this nested part, so each listed record needs a
        // paypal value.
        Cardlist.Paypal card = cards.get(position).paypal;
        // The old listener is cleared first, so a recycled row does not report to its old position
        // and the checked state set here does not fire the new one.
        holder.binding.cbx.setOnCheckedChangeListener(null);
        if (cards.get(position).localPrimary) {
            holder.binding.cbx.setChecked(true);
        } else {
            holder.binding.cbx.setChecked(false);
        }
        // Reports the position captured at this bind, not the row's position at the time of the
        // check.
        holder.binding.cbx.setOnCheckedChangeListener((compoundButton, b) -> onPrimaryToggled(position, compoundButton, b));
        // The account text becomes the title and the provider becomes the subtitle, taking the
        // places of the card number and expiry in the shared layout.
        holder.binding.tvTitle.setText(card.account);
        holder.binding.tvDuration.setText(card.provider);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        RadioItemBaseBinding binding;

        CardViewHolder(RadioItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, so a tap resolves the holder's current position at click time.
            binding.rlItem.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            Intent intent = new Intent(activity, EditPaypalActivity.class);
            // Sends the whole record, not just its paypal part. The cast throws at run time unless
            // the record type implements Serializable.
            intent.putExtra("accountData", (Serializable) cards.get(getAbsoluteAdapterPosition()));
            context.startActivity(intent);
        }
    }
}
