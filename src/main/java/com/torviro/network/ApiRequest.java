/*
 * Wraps Retrofit calls to the backend: execute sends a form POST or a GET, and uploadMultipart
 * sends files with form fields. Both attach the activity's JWT and hand the reply to Reply, which
 * moves the outcome to the main thread. Reply then calls exactly one of the logger's two
 * callbacks, tagged with the endpoint or URL string as given, so a caller sharing one logger
 * across requests tells the replies apart by that string.
 */
package com.torviro.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.torviro.model.CommonResponse;
import com.torviro.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request through ApiService and reports back to the caller's ApiLogger on the main
 * thread, keyed by the endpoint string as the caller passed it: logEvent with the whole body when
 * the reply's status is true, otherwise logError (after showing the server's message).
 */
public class ApiRequest {

    public void execute(ApiLogger logger, BaseActivity activity, String endpoint, boolean isPost,
                        @Nullable Map<String, String> params) {
        // A service is created from the shared client for every request; nothing from it is kept
        // between calls.
        ApiService service = ApiClient.getClient().create(ApiService.class);
        // POST gets a copy of params, with an empty map when params is null; GET ignores params
        // entirely.
        Call<CommonResponse> call = isPost
                ? service.postForm(endpoint, params == null ? new HashMap<>() : new HashMap<>(params), activity.getJwtToken())
                : service.getData(endpoint, activity.getJwtToken());
        // enqueue runs the call asynchronously, so execute returns before any callback fires.
        call.enqueue(new Reply(logger, activity, endpoint));
    }

    public void uploadMultipart(ApiLogger logger, BaseActivity activity, String url, MultipartBody.Part[] parts,
                                HashMap<String, RequestBody> body) {
        // Files of an unknown type leave null slots behind.
        java.util.List<MultipartBody.Part> files = new java.util.ArrayList<>();
        // The parts array itself must not be null; only its null entries are skipped, so two real
        // files and one null slot upload two parts.
        for (MultipartBody.Part part : parts) {
            if (part != null) {
                files.add(part);
            }
        }
        ApiClient.getClient().create(ApiService.class)
                .uploadMultipartWithBody(url, files.toArray(new MultipartBody.Part[0]), body, activity.getJwtToken())
                .enqueue(new Reply(logger, activity, url));
    }

    private static class Reply implements Callback<CommonResponse> {
        /**
         * Retrofit may call back on another thread, so every logger and activity call is posted
         * through this main-looper Handler.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ApiLogger logger;
        private final BaseActivity activity;
        private final String endpoint;

        Reply(ApiLogger logger, BaseActivity activity, String endpoint) {
            this.logger = logger;
            this.activity = activity;
            this.endpoint = endpoint;
        }

        @Override
        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
            // Retrofit returns a null body for non-2xx replies or unparseable bodies, which ends
            // up in the error branch below.
            CommonResponse body = response.body();
            main.post(() -> {
                // A parsed reply with status false counts as an error too, even when the HTTP code
                // is 200.
                if (body != null && body.status) {
                    logger.logEvent(body.raw(), endpoint, body.message, String.valueOf(response.code()));
                } else {
                    // When there is no body, the fixed text "Something went wrong" is both shown
                    // to the user and logged.
                    String message = body != null ? body.message : "Something went wrong";
                    activity.showErrorMessage(message);
                    logger.logError(new Exception(message), endpoint, message);
                }
            });
        }

        @Override
        public void onFailure(Call<CommonResponse> call, Throwable t) {
            main.post(() -> logger.logError(t, endpoint, t.getMessage()));
        }
    }
}
