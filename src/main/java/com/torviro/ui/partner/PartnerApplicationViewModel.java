package com.torviro.ui.partner;

import androidx.lifecycle.c0;
import androidx.lifecycle.m0;

import com.torviro.model.CountryModel;
import com.torviro.model.PartnerWithUsResponse;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Loads application questions and countries, and submits answers. init must run first because
 * every request reads activity.
 */
public class PartnerApplicationViewModel extends m0 implements ApiLogger {
    private c0<Boolean> questionsLoading = new c0<>();
    private c0<Boolean> countriesLoading = new c0<>();
    private c0<Boolean> answersSubmitting = new c0<>();
    private c0<Boolean> answersSaved = new c0<>();

    private c0<ArrayList<PartnerWithUsResponse.Data>> questionsData;
    private c0<List<CountryModel.Data>> countriesData = new c0<>();

    private BaseActivity activity;

    @Override
    public void logEvent(String response, String requestType, String requestId, String extra) {
        // An empty or unparsable question list leaves questionsData unchanged, but loading is
        // still cleared.
        if (requestType.equalsIgnoreCase("getPartnerApplicationQuestions")) {
            PartnerWithUsResponse data = PartnerWithUsResponse.getPartnerWithUsQuestionList(response);

            if (data != null && data.data.size() > 0) {
                this.getQuestionsData().postValue(data.data);
            }

            this.getQuestionsLoading().postValue(false);

        } else if (requestType.equalsIgnoreCase("getAllCountries")) {
            // Loading is cleared before parsing, so it ends even when no countries come back.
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
        // Any request type not matched below, including the questions request, clears
        // questionsLoading.
        if (requestType.equalsIgnoreCase("getAllCountries")) {
            this.getCountriesLoading().postValue(false);

        } else if (requestType.equalsIgnoreCase("addPartnerApplicationAnswers")) {
            this.getAnswersSubmitting().postValue(false);

        } else {
            this.getQuestionsLoading().postValue(false);
        }
    }

    /**
     * Skipped silently when offline, with no flag changes.
     */
    void submitAnswers(JSONArray answers) {
        if (!activity.isNetworkAvailable())
            return;

        this.getAnswersSubmitting().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("answers", "" + answers.toString());
        apiRequest.callApi(this, activity,
                "addPartnerApplicationAnswers", true, params);
    }

    public void fetchCountries() {
        if (!activity.isNetworkAvailable())
            return;

        this.getCountriesLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callApi(this, activity,
                "getAllCountries", false, null);
    }

    public c0<List<CountryModel.Data>> getCountries() {
        return countriesData;
    }

    public c0<Boolean> getQuestionsLoading() {
        return questionsLoading;
    }

    public c0<Boolean> getCountriesLoading() {
        return countriesLoading;
    }

    public c0<Boolean> getAnswersSubmitting() {
        return answersSubmitting;
    }

    public c0<Boolean> getAnswersSaved() {
        return answersSaved;
    }

    public c0<ArrayList<PartnerWithUsResponse.Data>> getQuestionsData() {
        // Created on first access, so observers and logEvent get the same instance.
        if (questionsData == null) {
            questionsData = new c0<>();
        }
        return questionsData;
    }

    void fetchQuestions() {
        if (!activity.isNetworkAvailable())
            return;

        this.getQuestionsLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.callApi(this, activity,
                "getPartnerApplicationQuestions", false, null);
    }

    /**
     * Only countries are fetched here. Questions need a separate fetchQuestions call.
     */
    public void init(BaseActivity activity) {
        this.activity = activity;
        this.fetchCountries();
    }
}
