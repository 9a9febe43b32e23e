/*
 * Builds one page of questions, each row either a pick list of choices or a free text field, and
 * sends the answers through the view model of its page. The rows are built from the host's
 * questionsOf(page). Choices that match a stored answer start selected, and a free field starts
 * with the stored text. On submit the answers are collected in question order, and the first empty
 * answer stops the send. The page then observes its view model: while saving, a spinner replaces
 * the button; once saved, it sets the page's done flag and asks the host for the next page. The
 * host must be a PartnerActivity whose view models are already set.
 */
package com.torviro.ui.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.PartnerAnswerAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.PartnerAnswerBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.util.PrefsStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the partner application: each question with its choices (one to pick) or a free
 * answer. Page 1 is sent through PartnerApplicationViewModel, page 2 through PartnerAboutViewModel.
 */
public class PartnerQuestionsFragment extends BaseFragment {

    private int page;
    private ArrayList<PartnerWithUsResponse.Data> questions;
    /**
     * Kept in the same order as questions, so row i holds the free text field of question i that
     * submit reads.
     */
    private final ArrayList<View> rows = new ArrayList<>();
    private TextView submitText;
    private View progressBar;

    static PartnerQuestionsFragment newInstance(int page) {
        PartnerQuestionsFragment fragment = new PartnerQuestionsFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_questions, container, false);
        PartnerActivity host = (PartnerActivity) activity;
        // The page comes from the arguments set by newInstance; 1 selects the application flow,
        // and any other value the "about you" flow.
        page = getArguments().getInt("page");
        questions = host.questionsOf(page);
        ((TextView) view.findViewById(R.id.tv_page_title)).setText(page == 1 ? R.string.partner_application : R.string.partner_about_you);
        LinearLayout list = view.findViewById(R.id.ll_questions);
        // onCreateView can run again when the view is rebuilt, and stale rows would break the
        // index match with questions in submit.
        rows.clear();
        for (PartnerWithUsResponse.Data question : questions) {
            PartnerAnswerBinding row = DataBindingUtil.inflate(inflater, R.layout.item_partner_question, list, true);
            row.questionText.setText(question.question);
            EditText answerInput = row.getRoot().findViewById(R.id.et_answer);
            if (question.answers != null && !question.answers.isEmpty()) {
                for (PartnerWithUsResponse.Answers answer : question.answers) {
                    // Selects only the choice whose text equals the stored answer; for example, a
                    // stored "Yes" selects the "Yes" choice, and with no stored answer nothing
                    // starts selected.
                    answer.isSelected = answer.answer.equals(question.answer);
                }
                row.answersList.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter gets the same Answers objects, so the isSelected flags it holds are
                // the ones submit reads back.
                row.answersList.setAdapter(new PartnerAnswerAdapter(activity, question.answers, null));
                answerInput.setVisibility(View.GONE);
            } else {
                row.answersList.setVisibility(View.GONE);
                answerInput.setText(question.answer);
            }
            rows.add(row.getRoot());
        }
        submitText = view.findViewById(R.id.tv_submit);
        progressBar = view.findViewById(R.id.progress_bar);
        submitText.setOnClickListener(v -> submit());
        if (page == 1) {
            // Observing with the view's lifecycle drops these observers when the view is
            // destroyed, so a rebuilt view does not stack a second set.
            host.applicationViewModel.getAnswersSubmitting().observe(getViewLifecycleOwner(), this::showSaving);
            host.applicationViewModel.getAnswersSaved().observe(getViewLifecycleOwner(), saved -> onSaved("partner_app"));
        } else {
            host.aboutViewModel.getSavingState().observe(getViewLifecycleOwner(), this::showSaving);
            host.aboutViewModel.getSavedState().observe(getViewLifecycleOwner(), saved -> onSaved("partner_about"));
        }
        return view;
    }

    private void showSaving(Boolean saving) {
        progressBar.setVisibility(saving ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the spinner shows.
        submitText.setVisibility(saving ? View.INVISIBLE : View.VISIBLE);
    }

    private void onSaved(String donePref) {
        // The flag is stored before showNextPage because showNextPage reads it: after page 1 it
        // shows page 2, and after page 2 it opens the profile.
        PrefsStore.putBooleanPref(activity, donePref, true);
        ((PartnerActivity) activity).showNextPage();
    }

    /** Every question needs an answer; they go as [{question_id, answer}]. */
    private void submit() {
        JSONArray answers = new JSONArray();
        try {
            for (int i = 0; i < questions.size(); i++) {
                PartnerWithUsResponse.Data question = questions.get(i);
                String answer = null;
                if (question.answers != null && !question.answers.isEmpty()) {
                    for (PartnerWithUsResponse.Answers choice : question.answers) {
                        // The loop does not stop at the first selected choice, so if several are
                        // selected the last one is sent.
                        if (choice.isSelected) {
                            answer = choice.answer;
                        }
                    }
                } else {
                    // Whitespace is trimmed, so an answer of only spaces counts as missing below.
                    answer = ((EditText) rows.get(i).findViewById(R.id.et_answer)).getText().toString().trim();
                }
                // Nothing is sent until every question has an answer; the toast appears for the
                // first gap found, and answers gathered so far are dropped.
                if (answer == null || answer.isEmpty()) {
                    activity.showToast(getString(R.string.answer_every_question));
                    return;
                }
                // Each entry is an object such as {"question_id": id, "answer": "Yes"}, added in
                // the page's question order.
                answers.put(new JSONObject().put("question_id", question.id).put("answer", answer));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error nothing is sent and the button stays as it was.
            return;
        }
        PartnerActivity host = (PartnerActivity) activity;
        if (page == 1) {
            host.applicationViewModel.submitAnswers(answers);
        } else {
            host.aboutViewModel.submitAnswers(answers);
        }
    }
}
