/*
 * Runs a review screen for either a job project or a gig. setupViews reads the item from the
 * launching intent and asks for the question list. logEvent stores the reply in questions and
 * gives it to the RecyclerView adapter, and bindItem shows a yes/no toggle, a star rating or a
 * comment box for each row by question type. On submit, hasComment and buildReviewJson read the
 * answers back out of the list's child views, so they depend on row i being child i of the list.
 */
package com.torviro.ui.clientprofile;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.QuestionsBinding;
import com.torviro.model.ProjectByID;
import com.torviro.model.ProjectGigByID;
import com.torviro.model.Questions;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;
import com.torviro.ui.BaseActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review form for a project or a gig project. It loads the question list, renders one row per
 * question, and sends the answers as a JSON array through addAgentReviews (a job) or the gig
 * service's addGigReviews (a gig).
 */
class ClientReviewViewModel extends AndroidViewModel implements HomeCategoryAdapter2.ItemBinder, View.OnClickListener, ApiLogger {

    /**
     * Serves both as the request passed to ApiRequest and as the name logEvent matches, so the two
     * stay in step through this one constant.
     */
    static final String GIG_REVIEW = "https://gig.workhub.example/client/addGigReviews";

    private HomeCategoryAdapter2 adapter;
    private ArrayList<Questions.Data> questions;
    /**
     * setupViews sets at most one of these two; when gig is set, submitReviews sends the gig
     * review and never reads project.
     */
    private ProjectByID project;
    private ProjectGigByID gig;
    private QuestionsBinding binding;
    private BaseActivity activity;

    /**
     * Setup runs from the constructor, so if the intent carried no project or gig, the activity is
     * already finishing when this returns.
     */
    ClientReviewViewModel(Application application, QuestionsBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setupViews();
    }

    /**
     * Does nothing when offline, which leaves the list empty; the reply comes back to logEvent
     * under the name getQuestionsReviewList.
     */
    private void fetchQuestions() {
        if (!activity.isNetworkAvailable())
            return;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity, "getQuestionsReviewList", false, null);
    }

    /**
     * Pairs questions.get(i) with the i-th child row and sends the 1-based position as review_id,
     * not an id from the question. Take three rows of types 1, 2 and 3, with the toggle on
     * position 1, a 4.5 rating and the text "Good". They give
     * [{"review_id":"1","rate":"YES"},{"review_id":"2","rate":4.5},{"review_id":"3","rate":"Good"}].
     * A type outside 1 to 3 yields an object with review_id only.
     */
    private String buildReviewJson() {
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            View childView = binding.questionsList.getChildAt(i);
            ScaleRatingBar scaleRatingBar = childView.findViewById(R.id.ratingbar);
            SegmentedButtonGroup segmentedButtonGroup = childView.findViewById(R.id.segmentGroup);
            EditText etComment = childView.findViewById(R.id.et_comment);

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("review_id", "" + (i + 1));

                if (questions.get(i).type == 1) {
                    // Position 0 of the segmented group means NO; every other position is sent as
                    // YES.
                    jsonObject.put("rate", segmentedButtonGroup.getPosition() == 0 ? "NO" : "YES");
                } else if (questions.get(i).type == 2) {
                    jsonObject.put("rate", scaleRatingBar.getRating());
                } else if (questions.get(i).type == 3) {
                    jsonObject.put("rate", etComment.getText().toString());
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    private void setupViews() {
        binding.cancelText.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);

        if (activity.getIntent() != null) {
            // The screen needs a ProjectByID or ProjectGigByID under "user_data". Without one it
            // closes before any request is made.
            Object userData = activity.getIntent().getSerializableExtra("user_data");
            // Any extra that is not a ProjectGigByID is cast to ProjectByID; a missing extra
            // leaves both fields null, and the check below closes the screen.
            if (userData instanceof ProjectGigByID) {
                gig = (ProjectGigByID) userData;
            } else {
                project = (ProjectByID) userData;
            }
            boolean isFromCompleteProject = activity.getIntent().getBooleanExtra("isFromCompleteProject", false);
        }
        if (project == null && gig == null) {
            activity.finish();
            return;
        }

        binding.questionsList.setLayoutManager(new LinearLayoutManager(activity));

        fetchQuestions();
    }


    /**
     * Returns true as soon as one comment-type row holds non-blank text; with no questions loaded
     * it returns false, so submit sends nothing.
     */
    private boolean hasComment() {
        EditText et_comment;
        if (questions == null)
            return false;
        for (int i = 0; i < questions.size(); i++) {
            View childView = binding.questionsList.getChildAt(i);
            et_comment = childView.findViewById(R.id.et_comment);

            if (questions.get(i).type == 3) {
                if (!TextUtils.isEmpty(et_comment.getText().toString().trim()))
                    return true;
            }
        }
        return false;
    }


    /**
     * Creates the adapter once and after that only swaps its items, attaching it to the list the
     * first time. An empty or null list reaches only an adapter that already exists.
     */
    private void showQuestions() {
        if (questions != null && questions.size() > 0) {
            if (adapter == null)
                adapter = new HomeCategoryAdapter2(questions, R.layout.item_client_review, this);
            adapter.setItems(questions);
            if (binding.questionsList.getAdapter() == null)
                binding.questionsList.setAdapter(adapter);
        } else {
            if (adapter != null)
                adapter.setItems(questions);
        }
    }

    /**
     * Both branches send the same review JSON and agent id. The gig path sends the gig's id as
     * contractID and returns before the project fields are read.
     */
    private void submitReviews() {
        if (!activity.isNetworkAvailable())
            return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("review", "" + buildReviewJson());
        if (gig != null) {
            params.put("contractID", "" + gig.id);
            params.put("agent_id", "" + gig.agentProfileID);
            new ApiRequest().execute(this, activity, GIG_REVIEW, true, params);
            return;
        }
        params.put("job_post_id", "" + project.id);
        params.put("agent_id", "" + project.agentProfileId);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity, "addAgentReviews", true, params);

    }


    @Override
    public void logEvent(String response, String requestName, String message, String statusCode) {
        // Either review request ends the screen with RESULT_OK and the server's message, whatever
        // the status code.
        if (requestName.equalsIgnoreCase("addAgentReviews") || requestName.equalsIgnoreCase(GIG_REVIEW)) {
            activity.showToast(message);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (requestName.equalsIgnoreCase("getQuestionsReviewList")) {
            // The questions field is replaced only when parsing yields data, and the cast requires
            // that data to be an ArrayList.
            Questions subCatResponse = Questions.getQuestions(response);
            if (subCatResponse != null && subCatResponse.data != null) {
                questions = new ArrayList<>();
                questions = (ArrayList<Questions.Data>) subCatResponse.data;
                showQuestions();
            }
        }
    }

    @Override
    public void logError(Throwable error, String endPoint, String responseCode) {

    }


    /**
     * Type 3 rows show only the comment box and set no question text. Type 1 shows the yes/no
     * toggle, and any other type shows the rating bar.
     */
    @Override
    public void bindItem(View view, int position) {
        RelativeLayout rl_question;
        TextView tv_question;
        ScaleRatingBar ratingBar;
        SegmentedButtonGroup segmentedButtonGroup;
        EditText et_comment;

        rl_question = view.findViewById(R.id.rl_question);
        tv_question = view.findViewById(R.id.tv_question);
        ratingBar = view.findViewById(R.id.ratingbar);
        segmentedButtonGroup = view.findViewById(R.id.segmentGroup);
        et_comment = view.findViewById(R.id.et_comment);

        Questions.Data data = questions.get(position);
        if (data.type == 3) {
            rl_question.setVisibility(View.GONE);
            et_comment.setVisibility(View.VISIBLE);
        } else {
            rl_question.setVisibility(View.VISIBLE);
            et_comment.setVisibility(View.GONE);
            if (data.type == 1) {
                ratingBar.setVisibility(View.GONE);
                segmentedButtonGroup.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.VISIBLE);
                segmentedButtonGroup.setVisibility(View.GONE);
            }

            tv_question.setText(data.question);
        }
    }


    /**
     * Dispatches by view id, so cancelText and submitText must carry tv_cancel and tv_submit.
     * Without at least one filled comment row, submit only shows a toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                activity.onBackPressed();
                break;
            }
            case R.id.tv_submit: {
                if (hasComment())
                    submitReviews();
                else
                    activity.showToast("Please enter your comment.");
                break;
            }
        }
    }
}
