/*
 * Shows the add-card screen by inflating content_addcard through data binding and giving the
 * binding and this activity to AddCardViewModel, whose constructor sets up the views and starts
 * the first network request.
 */
package com.torviro.ui.addcard;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AddCardBinding;
import com.torviro.ui.BaseActivity;

public class AddCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AddCardBinding cardBinding
                = DataBindingUtil.setContentView(this, R.layout.content_addcard);

        new AddCardViewModel(Task24Application.getInstance(), cardBinding, this);

    }
}
