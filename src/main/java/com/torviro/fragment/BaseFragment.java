/*
 * Keeps the screen each fragment is attached to, cast once in onAttach and stored under two field
 * names, so subclasses can call the host's screen-level helpers and pop its fragment stack.
 */
package com.torviro.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.torviro.ui.BaseActivity;

/**
 * Base of the app's fragments: their host screen, under both names the fragments read it by.
 */
public class BaseFragment extends Fragment {
    public BaseActivity activity;
    public BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a BaseActivity, so every fragment
        // of this family must be placed in one.
        activity = (BaseActivity) context;
        baseActivity = activity;
    }

    /** Back to the previous step of the host's fragment stack. */
    public void goBack() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
