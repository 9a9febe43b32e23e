/*
 * Lists saved payment methods, each shown either as a card (it has last digits) or as a PayPal
 * account, and opens an edit screen when a row is tapped. setItems swaps in the list and redraws
 * it, onBindViewHolder fills five text views per row, and the holder's click handler looks up the
 * tapped item and starts an activity for result with request code 111. The context serves both for
 * resources and as the launching Activity, so it must be an Activity or the cast fails.
 */
package com.torviro.ui.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.StatsBinding;
import com.torviro.model.BraintreeCard;
import com.torviro.model.Cardlist;
import com.torviro.ui.addcard.AddCardActivity;

import java.io.Serializable;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * Null until setItems is first called; getItemCount reports 0 then, so no row is bound.
     */
    private List<BraintreeCard.Data> items;
    private Context context;

    CardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference itself and redraws every row, so later changes to that
     * list show only after another notify.
     */
    public void setItems(List<BraintreeCard.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        BraintreeCard.Data item = items.get(position);
        // A row with last digits is treated as a card even if it also has PayPal data; the primary
        // badge shows for any isPrimary other than 0.
        if (item != null && item.lastDigit != null) {
            // For example, lastDigit "4242" gives "**** **** **** 4242".
            holder.binding.thirdText.setText(String.format("**** **** **** %s", item.lastDigit));
            holder.binding.fourthText.setVisibility(item.isPrimary == 0 ? View.GONE : View.VISIBLE);
        } else if (item != null && item.paypal != null) {
            Cardlist.Paypal paypal = item.paypal;
            holder.binding.thirdText.setText(paypal.account);
            // PayPal's isPrimary is a string, so "0", an empty value and null all hide the badge.
            holder.binding.fourthText.setVisibility("0".equals(paypal.isPrimary) || TextUtils.isEmpty(paypal.isPrimary) ? View.GONE : View.VISIBLE);
        }
        // Each view is set on both branches because holders are reused, and an untouched view
        // would keep the previous row's text or visibility.
        if (item != null && item.paypal != null && item.paypal.provider != null) {
            holder.binding.firstText.setText(item.paypal.provider);
            holder.binding.firstText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.firstText.setVisibility(View.GONE);
        }
        if (item != null && item.lastDigit != null) {
            holder.binding.secondText.setVisibility(View.VISIBLE);
            // The first two parts around the slash are shown, followed by the cardholder name from
            // the billing address.
            String[] separated = item.expDate.split("/");
            holder.binding.secondText.setText(String.format("Expire %s/%s | %s", separated[0], separated[1], item.billingAddress.cardholderName));
        } else {
            holder.binding.secondText.setVisibility(View.GONE);
        }

        // Any verified value other than exactly "0" shows the green verified badge, while "0"
        // shows the red one.
        if (item != null && item.paypal != null && item.paypal.verified != null) {
            holder.binding.fifthText.setVisibility(View.VISIBLE);
            if (item.paypal.verified.equals("0")) {
                holder.binding.fifthText.setText(context.getString(R.string.not_verified));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.red_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.red_dark));
            } else {
                holder.binding.fifthText.setText(context.getString(R.string.verified));
                holder.binding.fifthText.setBackground(ContextCompat.getDrawable(context, R.drawable.green_border_5));
                holder.binding.fifthText.setTextColor(ContextCompat.getColor(context, R.color.greendark));
            }
        } else {
            holder.binding.fifthText.setVisibility(View.GONE);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is not attached to the parent here, because the RecyclerView attaches it itself.
        StatsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_account, viewGroup, false);
        return new CardViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        StatsBinding binding;

        CardViewHolder(StatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, not on each bind, so the item has to be looked
            // up by the holder's current position at click time.
            binding.getRoot().setOnClickListener(this::onCardClicked);
        }

        private void onCardClicked(View v) {
            // Items with a token are cards; the rest are PayPal accounts
            if (items.get(getAbsoluteAdapterPosition()).token != null) {
                Intent intent = new Intent(context, AddCardActivity.class);
                // When the app-wide pendingMessage equals "Stripe" in any letter case, the card is
                // identified by its id; otherwise by its token.
                if (Task24Application.getInstance().pendingMessage.equalsIgnoreCase("Stripe")) {
                    intent.putExtra("card_id", items.get(getAbsoluteAdapterPosition()).id);
                } else {
                    intent.putExtra("card_id", items.get(getAbsoluteAdapterPosition()).token);
                }
                intent.putExtra("edit_card_key", 2);
                // The whole item is passed as Serializable, so its class must implement
                // Serializable or the cast throws.
                intent.putExtra("cardData", (Serializable) items.get(getAbsoluteAdapterPosition()));
                ((Activity) context).startActivityForResult(intent, 111);

            } else {
                Intent intent = new Intent(context, EditPaypalActivity.class);
                // The same item lookup and Serializable cast are used as for cards, here under the
                // accountData key.
                intent.putExtra("accountData", (Serializable) items.get(getAbsoluteAdapterPosition()));
                // As for a card: the changed account comes back as 111, which reloads the list.
                ((Activity) context).startActivityForResult(intent, 111);
            }
        }
    }
}
