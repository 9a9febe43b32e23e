/*
 * Loads the partner application questions and the country list, and submits the answers, each
 * through ApiRequest with this object as the callback. Each request posts true to its own loading
 * flag before it is sent. logEvent and logError dispatch on the request type string to clear the
 * matching flag and publish parsed data. init stores the activity and starts the country fetch at
 * once. fetchQuestions and submitAnswers use that same stored activity, so init must run before
 * either is called.
 */
package com.torviro.ui.partner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torviro.model.CountryModel;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class PartnerApplicationViewModel extends ViewModel implements ApiLogger {
    private MutableLiveData<Boolean> questionsLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> countriesLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> answersSubmitting = new MutableLiveData<>();
    private MutableLiveData<Boolean> answersSaved = new MutableLiveData<>();

    /**
     * Created lazily by getQuestionsData, while the other LiveData fields are created eagerly.
     */
    private MutableLiveData<ArrayList<PartnerWithUsResponse.Data>> questionsData;
    private MutableLiveData<List<CountryModel.Data>> countriesData = new MutableLiveData<>();

    private BaseActivity activity;

    @Override
    public void logEvent(String response, String requestType, String requestId, String extra) {
        if (requestType.equalsIgnoreCase("getPartnerApplicationQuestions")) {
            PartnerWithUsResponse data = PartnerWithUsResponse.getPartnerWithUsQuestionList(response);

            // A null result or an empty list posts nothing, so observers keep their previous
            // questions. The loading flag is cleared in either case.
            if (data != null && data.data.size() > 0) {
                this.getQuestionsData().postValue(data.data);
            }

            this.getQuestionsLoading().postValue(false);

        } else if (requestType.equalsIgnoreCase("getAllCountries")) {
            // For countries the loading flag is cleared before parsing; for questions it is
            // cleared after.
            this.getCountriesLoading().postValue(false);

            CountryModel countryModel = CountryModel.getCountryList(response);

            if (countryModel != null && countryModel.data.size() > 0) {
                this.getCountries().postValue(countryModel.data);
            }

        } else if (requestType.equalsIgnoreCase("addPartnerApplicationAnswers")) {
            this.getAnswersSaved().postValue(true);
            this.getAnswersSubmitting().postValue(false);
        }
    }

    @Override
    public void logError(Throwable error, String requestType, String requestId) {
        // Failures are routed by type. Any request type other than countries or answers falls
        // through and clears the questions flag. No error state is published.
        if (requestType.equalsIgnoreCase("getAllCountries")) {
            this.getCountriesLoading().postValue(false);

        } else if (requestType.equalsIgnoreCase("addPartnerApplicationAnswers")) {
            this.getAnswersSubmitting().postValue(false);

        } else {
            this.getQuestionsLoading().postValue(false);
        }
    }

    void submitAnswers(JSONArray answers) {
        // With no network the method returns before the submitting flag is set, so observers see
        // no change.
        if (!activity.isNetworkAvailable())
            return;

        this.getAnswersSubmitting().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("answers", "" + answers.toString());
        apiRequest.execute(this, activity,
                "addPartnerApplicationAnswers", true, params);
    }

    public void fetchCountries() {
        if (!activity.isNetworkAvailable())
            return;

        this.getCountriesLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity,
                "getAllCountries", false, null);
    }

    public MutableLiveData<List<CountryModel.Data>> getCountries() {
        return countriesData;
    }

    public MutableLiveData<Boolean> getQuestionsLoading() {
        return questionsLoading;
    }

    public MutableLiveData<Boolean> getCountriesLoading() {
        return countriesLoading;
    }

    public MutableLiveData<Boolean> getAnswersSubmitting() {
        return answersSubmitting;
    }

    public MutableLiveData<Boolean> getAnswersSaved() {
        return answersSaved;
    }

    public MutableLiveData<ArrayList<PartnerWithUsResponse.Data>> getQuestionsData() {
        // The holder is created on first access, so logEvent and observers get the same instance
        // whichever reaches it first.
        if (questionsData == null) {
            questionsData = new MutableLiveData<>();
        }
        return questionsData;
    }

    void fetchQuestions() {
        if (!activity.isNetworkAvailable())
            return;

        this.getQuestionsLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity,
                "getPartnerApplicationQuestions", false, null);
    }

    /**
     * Only countries are fetched here; questions load only when fetchQuestions is called
     * explicitly.
     */
    public void init(BaseActivity activity) {
        this.activity = activity;
        this.fetchCountries();
    }
}
