/*
 * Shows the partner application one page at a time, using two stored flags that say which pages
 * are done. The activity receives the whole question list and creates the two view models that its
 * fragments reach through the host's fields. Each PartnerQuestionsFragment takes its page's
 * questions from questionsOf. When its view model reports the page saved, the fragment sets that
 * page's flag and calls showNextPage again. The flow therefore always moves page 1, then page 2,
 * then the profile, and a page already marked done is never shown again.
 */
package com.torviro.ui.partner;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.ui.BaseActivity;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;

/**
 * Partner with us: the application (questions of page 1), then "about you" (page 2), then the
 * partner profile. Prefs partner_app and partner_about say which pages are done; the questions
 * come from the More tab in the "data" extra.
 */
public class PartnerActivity extends BaseActivity {

    /**
     * Null when the intent carries no "data" extra; questionsOf then returns an empty list, so a
     * page shows no rows.
     */
    private ArrayList<PartnerWithUsResponse.Data> questions;
    PartnerApplicationViewModel applicationViewModel;
    PartnerAboutViewModel aboutViewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        questions = (ArrayList<PartnerWithUsResponse.Data>) getIntent().getSerializableExtra("data");
        // The view models belong to this activity, so both fragments use the same instances
        // through applicationViewModel and aboutViewModel.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        applicationViewModel = provider.get(PartnerApplicationViewModel.class);
        applicationViewModel.init(this);
        aboutViewModel = provider.get(PartnerAboutViewModel.class);
        aboutViewModel.setActivity(this);
        // Runs last so that the fragment it shows finds both view models already set when it
        // observes them in onCreateView.
        showNextPage();
    }

    /** The questions of one page. */
    ArrayList<PartnerWithUsResponse.Data> questionsOf(int page) {
        ArrayList<PartnerWithUsResponse.Data> pageQuestions = new ArrayList<>();
        if (questions != null) {
            for (PartnerWithUsResponse.Data question : questions) {
                // A question belongs to exactly one page by its page number; for example, with
                // questions on pages 1, 1 and 2, questionsOf(1) returns the first two in their
                // original order.
                if (question.page == page) {
                    pageQuestions.add(question);
                }
            }
        }
        return pageQuestions;
    }

    /** The first page not done yet; with both done, the partner profile. */
    void showNextPage() {
        if (!PrefsStore.getBooleanPref(this, "partner_app", false)) {
            replaceFragment(PartnerQuestionsFragment.newInstance(1));
        } else if (!PrefsStore.getBooleanPref(this, "partner_about", false)) {
            replaceFragment(PartnerQuestionsFragment.newInstance(2));
        } else {
            // With both flags set, this screen is skipped, and finishing it keeps Back on the
            // profile from returning here.
            openScreen(PartnerProfileActivity.class);
            finish();
        }
    }

    /** Back from the first page shown leaves: popping it too left the screen blank. */
    @Override
    public void onBackPressed() {
        // A count above one means an earlier page lies under the current one, so the default Back
        // pops back to it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
}
