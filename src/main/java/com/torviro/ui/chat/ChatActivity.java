/*
 * Shows the chat screen from activity_chat and gives its TabsProfileBinding to ChatTabsViewModel,
 * which builds the tabbed pager; back presses are sent to the base activity's double-back exit.
 */
package com.torviro.ui.chat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TabsProfileBinding;
import com.torviro.ui.BaseActivity;

public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabsProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        new ChatTabsViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing the screen is left to exitOnDoubleBack.
        this.exitOnDoubleBack();
    }

}
