/*
 * Tracks the saving of a partner's "about" answers through three LiveData flags: error, saving and
 * saved. submitAnswers sends the answers array as one string parameter through ApiRequest, which
 * reports back to this object's ApiLogger callbacks. setActivity must be called first, because the
 * network check and the request both use the stored activity. A success event for the save request
 * sets saved to true and clears saving, while any error raises the error flag.
 */
package com.torviro.ui.partner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;

import java.util.HashMap;

import org.json.JSONArray;

public class PartnerAboutViewModel extends ViewModel implements ApiLogger {
    private MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private MutableLiveData<Boolean> savingState = new MutableLiveData<>();
    private MutableLiveData<Boolean> savedState = new MutableLiveData<>();

    private BaseActivity activity;

    @Override
    public void logEvent(String requestId, String requestType, String response, String key) {
        // Only the save request's event changes the flags; events for any other request type are
        // ignored.
        if (requestType.equalsIgnoreCase("addPartnerAboutAnswers")) {
            this.getSavedState().postValue(true);
            this.getSavingState().postValue(false);
        }
    }

    @Override
    public void logError(Throwable error, String requestType, String key) {
        // The error flag is raised for every failed request, whatever its type, but saving is
        // cleared only for the save request.
        this.getErrorState().postValue(true);
        if (requestType.equalsIgnoreCase("addPartnerAboutAnswers")) {
            this.getSavingState().postValue(false);
        }
    }

    void submitAnswers(JSONArray answers) {
        // With no network the method returns without posting any flag, so observers see neither a
        // saving nor an error state.
        if (!activity.isNetworkAvailable())
            return;

        this.getSavingState().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        HashMap<String, String> params = new HashMap<>();
        // The whole JSON array is serialized into one string under the "answers" key.
        params.put("answers", "" + answers.toString());
        apiRequest.execute(this, activity,
                "addPartnerAboutAnswers", true, params);
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<Boolean> getSavingState() {
        return savingState;
    }

    public MutableLiveData<Boolean> getSavedState() {
        return savedState;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
