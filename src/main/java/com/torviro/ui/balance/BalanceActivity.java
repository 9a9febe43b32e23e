/*
 * Shows the balance figures from getBalance, fetched again on every resume, and a three-page pager
 * kept in step with a segmented radio group in both directions. The fragments are built once here
 * and kept alive off-screen. The activity holds state the pages share: the deposits list through
 * getDeposits and setDeposits, and the payment fragment, which receives results for request code
 * 111 and is released on destroy. Answers reach logEvent, which updates the amounts and then
 * passes the answer on to BaseActivity.
 */
package com.torviro.ui.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsBaseBinding;
import com.torviro.model.Balance;
import com.torviro.model.Deposit;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.List;

/**
 * The client's balance (More tab, rl_balance): the amounts, withdrawal, and three tabs: deposits,
 * history (job payments, cached here across page switches) and saved payment methods.
 */
public class BalanceActivity extends BaseActivity implements View.OnClickListener {

    private TabsBaseBinding binding;
    /**
     * Written and read by the pages through setDeposits and getDeposits; null until one of them
     * stores a list.
     */
    private List<Deposit.Data> deposits;
    /**
     * The last available balance from getBalance, handed to the withdrawal screen; 0 until the
     * first answer arrives.
     */
    private double availableBalance;
    /**
     * A field so that onActivityResult and onDestroy reach the same instance the pager shows.
     */
    private final BalancePaymentFragment paymentFragment = new BalancePaymentFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);

        binding.rightIcon.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);

        Fragment[] pages = {new BalanceDepositFragment(), new BalanceHistoryFragment(), paymentFragment};
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild them.
        binding.contentPager.setOffscreenPageLimit(pages.length - 1);
        binding.contentPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        int[] tabs = {R.id.tab_deposit, R.id.tab_history, R.id.tab_payment};
        // Maps a checked radio id to its page index, so tab_history moves the pager to page 1; an
        // id not in tabs changes nothing.
        binding.segmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    binding.contentPager.setCurrentItem(i);
                }
            }
        });
        binding.contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The reverse direction: a swipe checks the matching radio, which fires the
                // listener above, and setCurrentItem on the page already shown ends the loop
                // there.
                binding.segmentedGroup.check(tabs[position]);
            }
        });
        // Selects the deposit page through the radio listener.
        binding.firstRadio.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after a withdrawal, which lowers the available balance.
        loadBalance();
    }

    private void loadBalance() {
        // Offline, the figures keep their last values.
        if (!isNetworkAvailable()) {
            return;
        }
        new ApiRequest().execute(this, this, "getBalance", false, null);
    }

    public List<Deposit.Data> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<Deposit.Data> deposits) {
        this.deposits = deposits;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment tab's card rows start the card screen from this activity, so its result
        // arrives here.
        if (requestCode == 111) {
            // Only request code 111 is forwarded; other results stop here.
            paymentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        paymentFragment.releasePresenter();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_withdraw:
                Intent intent = new Intent(this, WithdrawBalanceActivity.class);
                intent.putExtra("available_balance", availableBalance);
                startActivity(intent);
                break;
            case R.id.tv_show_details:
                // Expands the details and hides the show-details text; the up arrow reverses both.
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.fourthText.setVisibility(View.GONE);
                break;
            case R.id.img_arrow_up:
                binding.rootLayout.setVisibility(View.GONE);
                binding.fourthText.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void logEvent(String jsonResponse, String tag, String message, String code) {
        if (tag.equalsIgnoreCase("getBalance")) {
            Balance balance = Balance.getBalance(jsonResponse);
            if (balance != null) {
                // A null parse leaves both the figures and availableBalance unchanged.
                availableBalance = balance.availableBalance;
                binding.secondText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(balance.availableBalance)));
                binding.firstText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(balance.availableBalance)));
                binding.thirdText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(balance.pendingBalance)));
                binding.fifthText.setText(KeyboardUtils.toDisplayText(KeyboardUtils.formatAmount(balance.totalBalance)));
            }
        }
        // Every answer, getBalance included, also goes to BaseActivity's logEvent.
        super.logEvent(jsonResponse, tag, message, code);
    }
}
