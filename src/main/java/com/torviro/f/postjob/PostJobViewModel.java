/*
 * Builds the review form for a job post, filled either from the wizard's step arguments or from an
 * existing post that is edited, duplicated or reposted, and sends it as a multipart request. All
 * form values live in private fields, and showForm redraws every row from them. onClick first
 * copies the typed title and description into those fields, so a redraw after a step returns keeps
 * the text. Rows return their results by request code in onActivityResult; the skills step instead
 * writes to preferences, which onResume reads back. postJob validates the fields, adds the stored
 * invited experts, and calls onPosted when the server answers.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.UploadedFilesAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileFormBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.Attachment;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.ProjectByID;
import com.torviro.model.SearchTagModel;
import com.torviro.model.ServicesModel;
import com.torviro.network.ApiClient;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.ui.projects.SearchTagActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The review form at the end of the post-a-job wizard, and the form of an edited, duplicated or
 * reposted post: shows every value the steps collected, opens a step again for a row (its result
 * comes back through onActivityResult), and posts the job.
 */
class PostJobViewModel extends AndroidViewModel implements ApiLogger, View.OnClickListener,
        UploadedFilesAdapter.AttachmentsChangedListener {
    /**
     * logEvent compares a response's endpoint with these names, ignoring case, to tell a loaded
     * post from a finished post.
     */
    static final String POST_JOB = "postJob";
    static final String EDIT_JOB = "editJob";
    static final String JOB_DETAILS = "JobDetailsById";
    /**
     * Each request code must be distinct because onActivityResult switches on it; SEARCH_TAGS goes
     * through startActivityForResult, the others through fragment targets.
     */
    private static final int EDIT_SERVICE = 11;
    private static final int EDIT_LAW_CATEGORY = 12;
    private static final int EDIT_BUDGET = 13;
    private static final int EDIT_DEADLINE = 14;
    private static final int SEARCH_TAGS = 15;
    /**
     * A trimmed description shorter than this many characters stops postJob.
     */
    private static final int MIN_DESCRIBE_LENGTH = 50;

    private final ProfileFormBinding binding;
    private final BaseFragment fragment;
    private boolean isEdit;
    private boolean duplicateProject;
    private boolean repostProject;
    private int projectId;
    private ProjectByID project;

    /**
     * Form state is kept non-null: Bundle defaults and nonNull make sure TextUtils checks and
     * RequestBody.create always get a string.
     */
    private String serviceId = "";
    private String skillIds = "";
    private String skillNames = "";
    private String lawyerService = "";
    private boolean isFromLawyerScreen;
    /**
     * Only "FREE" is ever tested; any other value is treated as a paid post.
     */
    private String payType = "FIXED";
    private String budget = "";
    /**
     * Nonzero when a listed budget range was picked; clientRate then holds its label, and that
     * label wins over budget in showBudget.
     */
    private int clientRateId;
    private String clientRate = "";
    private String deadline = "";
    private String title = "";
    private String describe = "";
    private ArrayList<Attachment> attachments = new ArrayList<>();
    private ArrayList<SearchTagModel> tags = new ArrayList<>();
    private UploadedFilesAdapter filesAdapter;
    /** The skills step is open: its pick comes back through the stored SkillIds/SkillNames. */
    private boolean choosingSkills;

    PostJobViewModel(Application application, ProfileFormBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setup();
    }

    private void setup() {
        // Missing arguments become an empty Bundle, so every read below gets false, 0 or its
        // default.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        isEdit = args.getBoolean("isEdit");
        duplicateProject = args.getBoolean("duplicateProject");
        repostProject = args.getBoolean("repostProject");
        projectId = args.getInt("projectId");
        project = (ProjectByID) args.getSerializable("projects");

        binding.imageView7.setOnClickListener(this);
        binding.fourthRelativeLayout.setOnClickListener(this);
        binding.linearLayout2.setOnClickListener(this);
        binding.secondRelativeLayout.setOnClickListener(this);
        binding.thirdRelativeLayout.setOnClickListener(this);
        binding.thirdTextView.setOnClickListener(this);
        binding.customTextView8.setOnClickListener(this);
        binding.linearLayout4.setOnClickListener(this);
        binding.firstTextView.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
        // Switching the tab only changes payType and the budget rows; budget and clientRateId are
        // kept, so switching back restores them.
        binding.segmentedTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_free) {
                payType = "FREE";
            } else if (checkedId == R.id.tab_fixedprice) {
                payType = "FIXED";
            }
            showBudget();
        });

        // A serialized post fills the form right away, a repost waits for loadProject, and
        // otherwise the values come from the previous wizard steps.
        if (project != null) {
            fillFrom(project);
        } else if (repostProject) {
            // A repost carries only the job's id: the post itself is loaded first.
            loadProject();
        } else {
            serviceId = args.getString("ServiceId", "");
            skillIds = args.getString("SkillIds", "");
            skillNames = args.getString("SkillNames", "");
            lawyerService = args.getString("LawyerService", "");
            isFromLawyerScreen = args.getBoolean("isFromLawyerScreen");
            payType = args.getString("PayType", "FIXED");
            budget = args.getString("Budget", "");
            clientRateId = args.getInt("ClientRateId");
            clientRate = args.getString("ClientRate", "");
            deadline = args.getString("deadline", "");
            describe = args.getString("describe", "");
            String localFiles = args.getString("AttachLocalFile", "");
            // The comma-joined list is split and empty entries are skipped, so "a.jpg,,b.png" adds
            // two files and an empty string adds none.
            for (String path : TextUtils.split(localFiles, ",")) {
                if (!TextUtils.isEmpty(path)) {
                    // A local file has only its path set, so postJob uploads it as a new part
                    // rather than keeping it by id.
                    attachments.add(new Attachment(path, "", "", isImage(path)));
                }
            }
        }
        // The title and button text depend only on isEdit; a duplicate or repost without isEdit
        // reads as a new post.
        binding.customTextView10.setText(isEdit ? R.string.edit_job : R.string.review_job);
        binding.customTextView8.setText(isEdit ? R.string.save : R.string.post_job);
        showForm();
    }

    private void loadProject() {
        // Without a network nothing is requested and no progress is shown, so the form stays
        // empty.
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        binding.firstProgressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // A repost carries only projectId from the arguments, which is why the request uses it
        // here.
        params.put("job_id", "" + projectId);
        new ApiRequest().execute(this, fragment.activity, JOB_DETAILS, true, params);
    }

    /**
     * Replaces every form field, including tags and attachments, so nothing from earlier arguments
     * survives a loaded post.
     */
    private void fillFrom(ProjectByID project) {
        projectId = project.id;
        title = nonNull(project.jpTitle);
        describe = nonNull(project.describe);
        serviceId = nonNull(project.serviceId);
        skillIds = nonNull(project.skillIds);
        skillNames = nonNull(project.skillNames);
        lawyerService = nonNull(project.lawyerService);
        isFromLawyerScreen = project.isFromLawyerScreen;
        payType = project.payType != null ? project.payType : "FIXED";
        budget = nonNull(project.budget);
        clientRateId = project.clientRateId;
        // A range "500" to "1000" gives "$500 - $1000 USD", an open range "500" gives "$500+ USD",
        // and a null start gives no label at all.
        clientRate = project.rangeFrom == null ? "" : project.rangeTo != null
                ? String.format("$%s - $%s USD", project.rangeFrom, project.rangeTo) : String.format("$%s+ USD", project.rangeFrom);
        deadline = nonNull(project.deadline);
        tags = new ArrayList<>();
        if (project.searchTags != null) {
            for (String tag : project.searchTags) {
                // Only the tag name is kept; postJob sends tags by name.
                tags.add(new SearchTagModel(0, 0, 0, tag));
            }
        }
        attachments = new ArrayList<>();
        if (project.attachments != null) {
            for (ProjectByID.FileItem file : project.attachments) {
                // A file that is already uploaded keeps its id and no local path, so postJob sends
                // it in attachment_ids instead of uploading it again.
                attachments.add(new Attachment("", file.filename, "" + file.id, isImage(file.filename)));
            }
        }
        // The edit steps read the stored skills and budget.
        PrefsStore.putStringPref(fragment.activity, "SkillIds", skillIds);
        PrefsStore.putStringPref(fragment.activity, "Budget", budget);
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * The extension check ignores case, so "PHOTO.JPG" counts as an image.
     */
    private static boolean isImage(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".webp");
    }

    /**
     * Called after setup, after a step's result and after a post loads; it overwrites the two text
     * fields, so keepTexts must run before any of these.
     */
    private void showForm() {
        binding.secondEditText.setText(title);
        binding.firstEditText.setText(describe);
        binding.sixthTextView.setText(skillNames);
        // The law category row belongs to the lawyer branch only.
        int lawVisibility = isFromLawyerScreen ? View.VISIBLE : View.GONE;
        binding.eighthTextView.setVisibility(lawVisibility);
        binding.linearLayout2.setVisibility(lawVisibility);
        binding.secondView.setVisibility(lawVisibility);
        binding.customTextView6.setText(lawyerService);
        // The deadline row appears only when a deadline exists, so a post without one offers no
        // row to add it.
        boolean hasDeadline = !TextUtils.isEmpty(deadline);
        binding.fifthTextView.setVisibility(hasDeadline ? View.VISIBLE : View.GONE);
        binding.thirdRelativeLayout.setVisibility(hasDeadline ? View.VISIBLE : View.GONE);
        binding.fourthTextView.setText(deadline);
        if ("FREE".equals(payType)) {
            binding.secondRadioButton.setChecked(true);
        } else {
            binding.firstRadioButton.setChecked(true);
        }
        showBudget();
        showExperts();
        showFiles();
        showTags();
        binding.firstTextView.setVisibility(View.VISIBLE);
    }

    private void showTags() {
        binding.linearLayout4.setVisibility(View.VISIBLE);
        if (tags.isEmpty()) {
            // With no tags the row shows its placeholder; otherwise the tag names are joined with
            // ", ".
            binding.customTextView7.setText(R.string.search_tags);
        } else {
            binding.customTextView7.setText(TextUtils.join(", ", tagNames()));
        }
    }

    private List<String> tagNames() {
        List<String> names = new ArrayList<>();
        for (SearchTagModel tag : tags) {
            names.add(tag.tagName);
        }
        return names;
    }

    /** Opens the search tags picker with the current tags and the sub-services as suggestions. */
    private void openSearchTags() {
        // Suggestions are the sub-services of every stored top service; a service without
        // sub-services adds nothing.
        ArrayList<ServicesModel.Data> suggestions = new ArrayList<>();
        for (ServicesModel.Data service : PrefsStore.getTopServices(fragment.activity)) {
            if (service.services != null) {
                suggestions.addAll(service.services);
            }
        }
        Intent intent = new Intent(fragment.activity, SearchTagActivity.class);
        // The picker gets a copy of the list, so the form's tags change only when onActivityResult
        // receives a new list.
        intent.putExtra("data", new ArrayList<>(tags));
        intent.putExtra("list", suggestions);
        fragment.startActivityForResult(intent, SEARCH_TAGS);
    }

    private void showBudget() {
        // A free post hides the three budget views, but the label below is still computed, so it
        // is ready if the tab switches back.
        boolean free = "FREE".equals(payType);
        binding.customTextView4.setVisibility(free ? View.GONE : View.VISIBLE);
        binding.secondRelativeLayout.setVisibility(free ? View.GONE : View.VISIBLE);
        binding.firstView.setVisibility(free ? View.GONE : View.VISIBLE);
        // A picked range wins over a typed budget: clientRateId 4 with label "$500+ USD" shows
        // that label, and otherwise budget "250" shows "$250 USD".
        if (clientRateId != 0 && !TextUtils.isEmpty(clientRate)) {
            binding.customTextView9.setText(clientRate);
        } else if (!TextUtils.isEmpty(budget)) {
            binding.customTextView9.setText(String.format("$%s USD", budget));
        } else {
            binding.customTextView9.setText(R.string.select_budget);
        }
    }

    /** The freelancers the post invites (a hire-again flow or an edited post stores them). */
    private void showExperts() {
        // Read from preferences on each call, so onResume picks up experts that another screen
        // stored.
        List<ExpertLawyers.Data> experts = PrefsStore.getExperts(fragment.activity);
        if (experts == null || experts.isEmpty()) {
            binding.customTextView5.setVisibility(View.GONE);
            binding.fifthRelativeLayout.setVisibility(View.GONE);
            return;
        }
        StringBuilder names = new StringBuilder();
        for (ExpertLawyers.Data expert : experts) {
            // Names are shown joined with ", ", while postJob joins the ids with a bare comma.
            names.append(names.length() == 0 ? "" : ", ").append(expert.username);
        }
        binding.customTextView5.setVisibility(View.VISIBLE);
        binding.fifthRelativeLayout.setVisibility(View.VISIBLE);
        binding.seventhTextView.setText(names);
    }

    private void showFiles() {
        binding.secondTextView.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter is created on the first call only; its base URL is the post's attachment
        // path if the post is known then, and the backend URL otherwise.
        if (filesAdapter == null) {
            filesAdapter = new UploadedFilesAdapter(fragment.activity,
                    project != null && project.attachmentPath != null ? project.attachmentPath : ApiClient.backendUrl());
            filesAdapter.setListener(this);
            binding.recyclerView.setAdapter(filesAdapter);
        }
        // Later calls only hand the current list to the existing adapter.
        filesAdapter.setAttachments(attachments);
    }

    @Override
    public void onAttachmentsChanged(ArrayList<Attachment> attachments) {
        // Holds the adapter's list so that removals made in the file list reach postJob.
        this.attachments = attachments;
        binding.secondTextView.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Opens a step again for one row; its result comes back to PostJobFragment. */
    private void editRow(BaseFragment step, Bundle args, int requestCode) {
        // The isEdit flag makes the step return its result to this form instead of moving on in
        // the wizard.
        args.putBoolean("isEdit", true);
        step.setArguments(args);
        // The form is the target fragment, so the step's result reaches PostJobFragment with
        // requestCode.
        fragment.activity.addFragmentWithTarget(fragment, step, requestCode);
    }

    /**
     * Rows get the service, skills, pay type and deadline but no budget; the budget step reads
     * Budget from preferences.
     */
    private Bundle rowArgs() {
        Bundle args = new Bundle();
        args.putString("ServiceId", serviceId);
        args.putString("SkillIds", skillIds);
        args.putString("SkillNames", skillNames);
        args.putString("LawyerService", lawyerService);
        args.putBoolean("isFromLawyerScreen", isFromLawyerScreen);
        args.putString("PayType", payType);
        args.putString("deadline", deadline);
        return args;
    }

    @Override
    public void onClick(View view) {
        // keepTexts runs before any branch so that the showForm after a step returns restores the
        // typed title and description.
        KeyboardUtils.hideKeyboard(fragment.activity);
        keepTexts();
        if (view == binding.imageView7 || view == binding.thirdTextView) {
            fragment.activity.onBackPressed();
        } else if (view == binding.fourthRelativeLayout) {
            // The service steps read the current skills from preferences, as noted in fillFrom.
            PrefsStore.putStringPref(fragment.activity, "SkillIds", skillIds);
            if (isFromLawyerScreen) {
                editRow(new ChooseDeveloperFragment2(), rowArgs(), EDIT_SERVICE);
            } else {
                editRow(new ChooseDeveloperFragment(), rowArgs(), EDIT_SERVICE);
            }
        } else if (view == binding.linearLayout2) {
            LawyerServiceFragment step = LawyerServiceFragment.newInstance(serviceId, lawyerService, true);
            fragment.activity.addFragmentWithTarget(fragment, step, EDIT_LAW_CATEGORY);
        } else if (view == binding.secondRelativeLayout) {
            // The budget step reads the current budget from preferences and is told the post is
            // fixed-price.
            PrefsStore.putStringPref(fragment.activity, "Budget", budget);
            PrefsStore.putBooleanPref(fragment.activity, "isFixedPrice", true);
            SelectRateFragment step = SelectRateFragment.newInstance(true);
            // rowArgs is merged into the step's own arguments so its choice can decide the next
            // step and keep the pay type.
            step.getArguments().putAll(rowArgs());
            fragment.activity.addFragmentWithTarget(fragment, step, EDIT_BUDGET);
        } else if (view == binding.thirdRelativeLayout) {
            editRow(new DeadlineFragment(), rowArgs(), EDIT_DEADLINE);
        } else if (view == binding.firstTextView) {
            PrefsStore.putStringPref(fragment.activity, "ServiceId", serviceId);
            PrefsStore.putStringPref(fragment.activity, "SkillIds", skillIds);
            PrefsStore.putStringPref(fragment.activity, "SkillNames", skillNames);
            // The skills step replaces this fragment instead of targeting it, so its pick comes
            // back through preferences in onResume and not through onActivityResult.
            choosingSkills = true;
            fragment.activity.replaceFragment(ChooseSkillsFragment.newInstance(true));
        } else if (view == binding.linearLayout4) {
            openSearchTags();
        } else if (view == binding.customTextView8) {
            postJob();
        }
    }

    private void keepTexts() {
        title = binding.secondEditText.getText().toString().trim();
        describe = binding.firstEditText.getText().toString().trim();
    }

    /**
     * A cancelled step or one with no data leaves the form untouched.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case EDIT_SERVICE:
                skillIds = nonNull(data.getStringExtra("SkillIds"));
                skillNames = nonNull(data.getStringExtra("SkillNames"));
                // The service step may omit the law category; the old value is kept in that case.
                if (data.getStringExtra("LawyerService") != null) {
                    lawyerService = data.getStringExtra("LawyerService");
                }
                break;
            case EDIT_LAW_CATEGORY:
                lawyerService = nonNull(data.getStringExtra("LawyerService"));
                break;
            case EDIT_BUDGET:
                budget = nonNull(data.getStringExtra("Budget"));
                // A typed budget comes back with no ClientRateId, so 0 clears any range picked
                // before and showBudget falls back to the budget.
                clientRateId = data.getIntExtra("ClientRateId", 0);
                clientRate = nonNull(data.getStringExtra("ClientRate"));
                if (data.getStringExtra("PayType") != null) {
                    payType = data.getStringExtra("PayType");
                }
                break;
            case EDIT_DEADLINE:
                deadline = nonNull(data.getStringExtra("deadline"));
                break;
            case SEARCH_TAGS:
                @SuppressWarnings("unchecked")
                ArrayList<SearchTagModel> picked = (ArrayList<SearchTagModel>) data.getSerializableExtra("tags");
                if (picked != null) {
                    tags = picked;
                }
                break;
            // An unknown request code returns without a redraw.
            default:
                return;
        }
        showForm();
    }

    /**
     * Runs on every resume, so the experts row also refreshes after a step or another screen
     * changes them.
     */
    void onResume() {
        ((PostJobActivity) fragment.activity).onNextStep();
        // The flag makes sure the skills are read only after the skills step, and only once.
        if (choosingSkills) {
            choosingSkills = false;
            // The skills step's service is not the first step's preset service to jump to.
            PrefsStore.putStringPref(fragment.activity, "ServiceId", "");
            // The values already held are the defaults, so a missing preference keeps them.
            skillIds = PrefsStore.getStringPref(fragment.activity, "SkillIds", skillIds);
            skillNames = PrefsStore.getStringPref(fragment.activity, "SkillNames", skillNames);
            binding.sixthTextView.setText(skillNames);
        }
        showExperts();
    }

    void onStop() {
        // Keeps the typed texts across a stop, because the fields are redrawn from the stored
        // values.
        keepTexts();
    }

    /**
     * The checks run in order and stop at the first failure: title, then description length, then
     * budget, then network; e.g. a 49-character description stops it.
     */
    private void postJob() {
        if (TextUtils.isEmpty(title)) {
            fragment.activity.showMessage(fragment.getString(R.string.enter_job_title));
            return;
        }
        if (describe.length() < MIN_DESCRIBE_LENGTH) {
            fragment.activity.showMessage(fragment.getString(R.string.describe_too_short));
            return;
        }
        // A paid post needs either a picked range or a typed budget; a free post skips this check.
        if (!"FREE".equals(payType) && clientRateId == 0 && TextUtils.isEmpty(budget)) {
            fragment.activity.showMessage(fragment.getString(R.string.select_budget));
            return;
        }
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        HashMap<String, RequestBody> body = new HashMap<>();
        MediaType text = MediaType.parse("text/plain");
        body.put("title", RequestBody.create(text, title));
        body.put("describe", RequestBody.create(text, describe));
        body.put("service_id", RequestBody.create(text, serviceId));
        body.put("skill_ids", RequestBody.create(text, skillIds));
        body.put("skill_names", RequestBody.create(text, skillNames));
        body.put("lawyer_service", RequestBody.create(text, lawyerService));
        body.put("is_from_lawyer_screen", RequestBody.create(text, isFromLawyerScreen ? "1" : "0"));
        body.put("pay_type", RequestBody.create(text, payType));
        // A free post always sends an empty budget and client_rate_id "0", whatever the fields
        // still hold.
        body.put("budget", RequestBody.create(text, "FREE".equals(payType) ? "" : budget));
        body.put("client_rate_id", RequestBody.create(text, "FREE".equals(payType) ? "0" : "" + clientRateId));
        body.put("deadline", RequestBody.create(text, deadline));
        List<ExpertLawyers.Data> experts = PrefsStore.getExperts(fragment.activity);
        StringBuilder invited = new StringBuilder();
        if (experts != null) {
            for (ExpertLawyers.Data expert : experts) {
                // Invited experts are read from preferences at send time; with none stored,
                // invited_ids is empty.
                invited.append(invited.length() == 0 ? "" : ",").append(expert.id);
            }
        }
        body.put("invited_ids", RequestBody.create(text, invited.toString()));
        body.put("search_tags", RequestBody.create(text, TextUtils.join(",", tagNames())));
        // Files already uploaded are kept by id; local ones are sent.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        StringBuilder keptIds = new StringBuilder();
        // With an uploaded file of id 7 and two local files, attachment_ids is "7" and the parts
        // are named file0 and file1, because parts.size() grows with each one.
        for (Attachment attachment : attachments) {
            if (!TextUtils.isEmpty(attachment.fileId)) {
                keptIds.append(keptIds.length() == 0 ? "" : ",").append(attachment.fileId);
            } else if (!TextUtils.isEmpty(attachment.filepath)) {
                File file = new File(attachment.filepath);
                parts.add(MultipartBody.Part.createFormData("file" + parts.size(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file)));
            }
        }
        body.put("attachment_ids", RequestBody.create(text, keptIds.toString()));
        String endpoint = POST_JOB;
        // Only an edit names the job; a duplicate or repost without isEdit creates a new post.
        if (isEdit) {
            endpoint = EDIT_JOB;
            body.put("job_id", RequestBody.create(text, "" + projectId));
        }
        // The button is hidden and touches are blocked until logEvent or logError restores them,
        // which prevents a second submit.
        binding.customTextView8.setVisibility(View.GONE);
        binding.secondProgressBar.setVisibility(View.VISIBLE);
        fragment.activity.touchBlocked = true;
        new ApiRequest().uploadMultipart(this, fragment.activity, endpoint, parts.toArray(new MultipartBody.Part[0]), body);
    }

    /** After posting: the draft is cleared and My projects shows the post. */
    private void onPosted(String message) {
        fragment.activity.showToast(message);
        // Clears the stored experts and local file list so the next post starts without them.
        PrefsStore.saveExperts(fragment.activity, null);
        PrefsStore.putStringPref(fragment.activity, "AttachLocalFile", "");
        // getParent is non-null only for an activity embedded as a child of another.
        if (fragment.activity.getParent() != null) {
            // In the Post a job tab the wizard starts again from its first step.
            fragment.activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragment.activity.openMainScreen(3);
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        // Touches are unblocked for every response, including a loaded post.
        fragment.activity.touchBlocked = false;
        if (endpoint.equalsIgnoreCase(JOB_DETAILS)) {
            binding.firstProgressBar.setVisibility(View.GONE);
            // An unparsable post leaves the form as it was, without an error shown.
            ProjectByID loaded = ProjectByID.getProjectById(response);
            if (loaded != null) {
                project = loaded;
                // The loaded post becomes project before the redraw, so its values, not the empty
                // defaults, fill the form.
                fillFrom(loaded);
                showForm();
            }
        } else if (endpoint.equalsIgnoreCase(POST_JOB) || endpoint.equalsIgnoreCase(EDIT_JOB)) {
            binding.secondProgressBar.setVisibility(View.GONE);
            binding.customTextView8.setVisibility(View.VISIBLE);
            onPosted(message);
        }
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        // Any failure ends both progress states and shows the submit button again, so the user can
        // retry.
        fragment.activity.touchBlocked = false;
        binding.firstProgressBar.setVisibility(View.GONE);
        binding.secondProgressBar.setVisibility(View.GONE);
        binding.customTextView8.setVisibility(View.VISIBLE);
    }
}
