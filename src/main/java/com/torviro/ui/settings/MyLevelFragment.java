/*
 * Inflates the level screen through data binding and hands the binding and this fragment to a new
 * MyLevelViewModel, which sets up the views and requests the user's level; the fragment returns
 * the root.
 */
package com.torviro.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.MyLevelBinding;

public class MyLevelFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyLevelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_level, container, false);
        // The view model is not stored, because its constructor does all the setup and the
        // listeners it registers keep it reachable.
        new MyLevelViewModel(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }
}
