/*
 * Hosts the card list screen, forwarding checkbox primary choices by position to its
 * CardListViewModel.
 */
package com.torviro.ui.addcard;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.CardListBinding;
import com.torviro.ui.BaseActivity;

/**
 * Lists saved cards and PayPal accounts and passes the primary choice of their checkboxes to
 * CardListViewModel.
 */
public class CardListActivity extends BaseActivity {

    /**
     * Created in onCreate, so the setPrimary methods rely on onCreate having already run.
     */
    private CardListViewModel cardListViewModel;

    public void setPrimaryCard(int position, int primary) {
        cardListViewModel.setPrimaryCard(position);
    }

    public void setPrimaryPaypal(int position, int primary) {
        cardListViewModel.setPrimaryPaypal(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CardListBinding binding
                = DataBindingUtil.setContentView(this, R.layout.content_card_list);

        cardListViewModel = new CardListViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the add or edit card screen appear when the
        // user returns.
        cardListViewModel.loadCards();
    }
}
