/*
 * Shows saved payment cards in a RecyclerView, one row per card, and links each row to two
 * actions. Binding fills a row with the card's masked last digits, expiry and cardholder name, and
 * sets its checkbox from localPrimary. Checking a box asks the hosting CardListActivity to make
 * that card primary. Tapping a row opens AddCardActivity in edit mode with the card's identifier
 * and the whole card. The context must be a BaseActivity when the adapter is built and a
 * CardListActivity once a box is checked, because both casts are unchecked.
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
import com.torviro.ui.BaseActivity;
import com.torviro.ui.addcard.AddCardActivity;
import com.torviro.ui.addcard.CardListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * Gateway name, matched case-insensitively against "Stripe" on a row tap to choose which card
     * field is sent as card_id.
     */
    private String gateway = "";
    /**
     * Holds the caller's list itself rather than a copy, and rows index into it by adapter
     * position.
     */
    private List<BraintreeCard.Data> cards;
    private Activity activity;

    public CardAdapter(Context context, ArrayList<BraintreeCard.Data> items, String gateway) {
        this.cards = items;
        this.gateway = gateway;
        // Throws ClassCastException if the context is not a BaseActivity.
        this.activity = (BaseActivity) context;
    }

    /**
     * Runs on every checked change with the position captured at bind time. Only a check makes a
     * card primary (the rows unchecked by that change report too); the view model ignores a card
     * that is already primary.
     */
    private void onPrimaryToggled(int index, CompoundButton compoundButton, boolean b) {
        if (b)
            ((CardListActivity) activity).setPrimaryCard(index, 1);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return cards != null ? cards.size() : 0;
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        RadioItemBaseBinding binding;

        CardViewHolder(RadioItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, so a tap reads the holder's position at click time rather than
            // at bind time.
            binding.rlItem.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            Intent intent = new Intent(activity, AddCardActivity.class);
            // Stripe cards are identified by id and every other gateway by token; a gateway of
            // "stripe" also takes the id branch because case is ignored.
            if(gateway.equalsIgnoreCase("Stripe")){
                intent.putExtra("card_id", cards.get(getAbsoluteAdapterPosition()).id);
            }else{
                intent.putExtra("card_id", cards.get(getAbsoluteAdapterPosition()).token);
            }
            intent.putExtra("edit_card_key", 2);
            // The cast throws at run time unless the card type implements Serializable.
            intent.putExtra("cardData", (Serializable) cards.get(getAbsoluteAdapterPosition()));
            activity.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        RadioItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_card_list, parent, false);
        return new CardAdapter.CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        BraintreeCard.Data card = cards.get(position);
        // The old listener is cleared first, so a recycled row does not report to its old position
        // and the checked state set here does not fire the new one.
        holder.binding.cbx.setOnCheckedChangeListener(null);
        holder.binding.cbx.setChecked(card.localPrimary);
        holder.binding.cbx.setOnCheckedChangeListener((compoundButton, b) -> onPrimaryToggled(position, compoundButton, b));
        // Only the stored last digits are shown, so lastDigit "4242" appears as "**** **** ****
        // 4242".
        holder.binding.tvTitle.setText(String.format("**** **** **** %s", card.lastDigit));
        // Expects expDate in month/year form split on '/', so "MM/YY" gives exp[0] "MM" and exp[1]
        // "YY", which are rejoined. Any parts after the second are dropped.
        String[] exp = card.expDate.split("/");
        holder.binding.tvDuration.setText(String.format("Expire %s | %s", exp[0] + "/" + exp[1], card.billingAddress.cardholderName));
    }
}
