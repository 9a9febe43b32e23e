/*
 * Gives the app's screens a common base that ties together network requests, a chat socket,
 * dialogs and intents to outside apps. Request helpers check connectivity and then send a named
 * request through ApiRequest, with this activity as the logger. The same source string comes back
 * into logEvent or logError, which use it to reach the callback or dialog registered before the
 * call. onCreate applies the saved language, locks portrait and, for logged-in users, attaches
 * listeners to the application's shared socket; every connect re-sends the profile id, and
 * onDestroy detaches the listeners. While touchBlocked is set, which the feedback request does and
 * both response paths undo, touches are swallowed.
 */
package com.torviro.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.model.ChatList;
import com.torviro.model.ExpertDetail;
import com.torviro.model.Profile;
import com.torviro.model.SaveRemoveAgent;
import com.torviro.model.SaveRemoveGig;
import com.torviro.network.ApiClient;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.network.ApiService;
import com.torviro.ui.auth.LoginDialog;
import com.torviro.ui.auth.LoginSignUpActivity;
import com.torviro.ui.chat.messaging.ChatDatumListener;
import com.torviro.ui.chat.messaging.ChatEventMarker;
import com.torviro.ui.chat.messaging.ChatLoadListener;
import com.torviro.util.IndexListener;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;
import com.torviro.util.StringListener;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import io.socket.client.Socket;

import io.socket.emitter.Emitter;

import androidx.browser.customtabs.CustomTabsIntent;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements ApiLogger {
    /**
     * Arms the double-back exit: exitOnDoubleBack sets it on the first press, and a delayed reset
     * clears it after 2000 ms.
     */
    public boolean backPressedOnce = false;
    public ChatDatumListener chatUpdateListener;
    public Socket socket;
    public ChatList.Datum chatDatum;
    public ChatLoadListener chatCallback;
    /**
     * While true, dispatchTouchEvent consumes every touch. sendFeedback sets it and both logEvent
     * and logError clear it, so any request that sets it must end in one of those two callbacks or
     * the screen stays frozen.
     */
    public boolean touchBlocked;
    /**
     * This field and the send button and progress bar below are filled only by showFeedbackDialog.
     * sendFeedback and the sendFeedback branches of logEvent and logError use them, so the dialog
     * must be shown before a feedback request starts.
     */
    private Dialog feedbackDialog;
    private TextView sendButton;
    private CircularProgressBar progressBar;
    /**
     * Set in onCreate from the application context; showToast inflates its custom layout with it.
     */
    private LayoutInflater layoutInflater;
    /**
     * Must be set through setExpertInfoCallback before requestExpertInfo is called. That method
     * and both response paths call it without a null check.
     */
    private ExpertInfoCallback expertInfoCallback;
    private AlertDialog noInternetDialog;
    private ProfileCallback profileCallback;
    /**
     * Replaced on every toggleFavAgent call, so only the listener from the most recent call
     * receives agent save or remove results. favGigCallback works the same way for gigs.
     */
    private IndexListener favAgentCallback;
    private StringListener favGigCallback;
    /**
     * Posted to the UI thread because the socket calls listeners on its own thread. It marks the
     * chat screen as loading until the connect listener fires again.
     */
    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("AAAAA", "diconnected");
                    if (chatCallback != null) {
                        chatCallback.setLoading(true);
                    }
                }
            });
        }
    };
    /**
     * Parses the first event argument as JSON into a chat datum, keeps it in chatDatum and passes
     * it on. Unlike the connect and error listeners, it runs on the socket's thread and does not
     * post to the UI thread.
     */
    private Emitter.Listener onlineUserListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            chatDatum = new Gson().fromJson(args[0].toString(), ChatList.Datum.class);
            if (chatUpdateListener != null) {
                chatUpdateListener.onDatumAccepted(chatDatum);
            }
        }
    };
    /**
     * Mirrors the online listener: the parsed datum is stored in chatDatum and reported as
     * rejected rather than accepted.
     */
    private Emitter.Listener offlineUserListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            chatDatum = new Gson().fromJson(args[0].toString(), ChatList.Datum.class);
            if (chatUpdateListener != null) {
                chatUpdateListener.onDatumRejected(chatDatum);
            }
        }
    };
    /**
     * Passes the raw event arguments to the chat callback on the UI thread. It then reconnects if
     * the socket reports itself disconnected, so an error that drops the link starts a new connect
     * cycle.
     */
    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... c) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (chatCallback != null) {
                        chatCallback.onDataUpdated(c);
                    }
                    if (!socket.connected()) {
                        socket.connect();
                    }
                }
            });
        }
    };
    /**
     * Registered by verifyUser after each verify emit and removed in onDestroy together with the
     * other listeners.
     */
    private Emitter.Listener verifyErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };
    /**
     * On every connect, including reconnects, it re-sends the verify event so the server links the
     * socket to this profile. It also tells the chat screen the list is empty.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    verifyUser();
                    Log.e("AAAAA", "start connect..");
                    if (chatCallback != null) {
                        chatCallback.setEmpty(true);
                    }
                }
            });
        }
    };

    /**
     * Reached through isNetworkAvailable, so every request helper can open this dialog when
     * offline.
     */
    private void showNoInternetDialog() {
        try {
            // Builds a new dialog only when none exists or the previous one is no longer showing.
            // Repeated connectivity checks while offline therefore do not stack dialogs.
            if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                noInternetDialog =
                        new AlertDialog.Builder(BaseActivity.this)
                                .setTitle("No Internet")
                                .setMessage("No internet connection, please try again later")
                                .setPositiveButton(
                                        "Go to Settings",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                // The settings screen is opened as a plain intent
                                                // with its action set afterwards; the user returns
                                                // to this app only by leaving settings.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                                intent.setAction(
                                                        Settings.ACTION_WIRELESS_SETTINGS);
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                .setNegativeButton(
                                        "Cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the rate dialog and reports false (not cancelled) before trying the store, so the
     * callback fires even when no store app can handle the details URI and only an error toast
     * follows.
     */
    private void openRateAppMarket(Dialog dialog, RateAppCallback callback, View v) {
        dialog.dismiss();
        callback.onRateAppDismissed(false);
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            showErrorMessage("Unable to find market app");
        }
    }

    private void onCallClicked(View v) {
        requestCallPermissionAndCall();
    }

    private void onMessengerClicked(View v) {
        openMessenger();
    }

    private void onWhatsAppClicked(View v) {
        openWhatsApp();
    }

    private void onEmailClicked(View v) {
        sendEmail();
    }

    private void onSmsClicked(View v) {
        openSms();
    }

    private void onCancelFeedbackClicked(View v) {
        feedbackDialog.dismiss();
    }

    /**
     * The text is trimmed only for the blank check; the untrimmed text is what gets sent. For
     * example, "  hi  " is sent with its spaces, while "   " shows "Enter message".
     */
    private void onSendFeedbackClicked(EditText edtFeedback, String title, View v) {
        if (!isBlank(edtFeedback.getText().toString().trim())) {
            sendFeedback(edtFeedback.getText().toString(), title);
        } else {
            showErrorMessage("Enter message");
        }
    }

    /**
     * Chooses precision by runtime type: Double and Integer get 2 decimals and Float gets 1.
     * Anything else is cast to String, so callers must pass one of these four types.
     */
    public String formatAmount(Object value) {
        if (value instanceof Double) {
            return KeyboardUtils.formatDouble((Double) value, 2);
        } else if (value instanceof Integer) {
            return KeyboardUtils.formatInt((Integer) value, 2);
        } else if (value instanceof Float) {
            return KeyboardUtils.formatFloat((Float) value, 1);
        } else {
            return KeyboardUtils.formatString((String) value, 2);
        }
    }
    /**
     * Aims a plain-text send intent at the WhatsApp package, with the conversation target built
     * from the configured support number.
     */
    public void openWhatsApp() {
        try {
            // Reduces the formatted number to digits. For example, "+12 (34) 56-78" becomes
            // "12345678", which is then joined with the service suffix into the jid extra.
            String phoneNumberWithCountryCode =
                    getString(R.string.phone_number)
                            .replace("+", "")
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                            .replace(" ", "");
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(
                    new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            sendIntent.putExtra("jid", phoneNumberWithCountryCode + "@s.whatsapp.net");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("Please install WhatsApp");
            // Any failure, such as the app not being installed, shows a message and then opens the
            // store listing for the app in a browser or store handler.
            Intent intent =
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.whatsapp"));
            startActivity(intent);
        }
    }

    /**
     * Splits the millisecond difference into days, hours, minutes and seconds, but only the whole
     * days are returned. For example, 90,000,000 ms gives "1". If the end date is before the start
     * date, Java division truncates toward zero, so -90,000,000 ms gives "-1".
     */
    public String getDaysBetween(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        long elapsedDays = different / 86_400_000;
        different = different % 86_400_000;
        long elapsedHours = different / 3_600_000;
        different = different % 3_600_000;
        long elapsedMinutes = different / 60_000;
        different = different % 60_000;
        long elapsedSeconds = different / 1000;
        return (elapsedDays) + "";
    }

    /**
     * Returns silently when offline, apart from the dialog isNetworkAvailable shows. Otherwise it
     * shows the loading state first, and the result arrives in logEvent under the "getExpertInfo"
     * source.
     */
    public void requestExpertInfo(int id) {
        if (!isNetworkAvailable()) return;
        expertInfoCallback.showExpertLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("agent_profile_id", String.valueOf(id));
        new ApiRequest()
                .execute(this, this, "getExpertInfo", true, map);
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so one of its two buttons always
     * resolves it: cancel reports true, and rate-now reports false through openRateAppMarket.
     */
    public void showRateAppDialog(RateAppCallback callback) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_rate_app);
            dialog.setCancelable(false);
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvRateNow = dialog.findViewById(R.id.tv_rate_now);
            tvCancel.setOnClickListener((View v) -> {
                dialog.dismiss();
                callback.onRateAppDismissed(true);
            });
            tvRateNow.setOnClickListener((View v) -> {
                openRateAppMarket(dialog, callback, v);
            });
            // Skips showing while the activity is finishing, since a dialog cannot be attached to
            // a window that is going away. The callback then never fires.
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when no token is saved, and null only if reading the preference
     * throws.
     */
    public String getJwtToken() {
        try {
            return PrefsStore.getStringPref(this, "JWT", "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * When embedded inside a parent activity, the parent is cast to MainActivity and handles
     * navigation. Otherwise the target starts as its own activity with screen_name 0 and the left
     * slide animation.
     */
    public void openScreen(Class<?> clazz) {
        if (getParent() != null) {
            ((MainActivity) getParent()).startScreen(clazz);
        } else {
            Intent i;
            i = new Intent(BaseActivity.this, clazz);
            i.putExtra("screen_name", 0);
            startActivity(i);
            animateLeftTransition();
        }
    }

    /**
     * Single success callback for every request started here, routed by the source string given to
     * ApiRequest. Each branch turns the response into a model and hands it to the callback
     * registered for that request. Unmatched sources only reset touchBlocked.
     */
    @Override
    public void logEvent(
            String response,
            String source,
            String errorMessage,
            String requestBody) {
        if (source.equalsIgnoreCase("getExpertInfo")) {
            try {
                ExpertDetail expertDetail = ExpertDetail.getExpertInfo(response);
                // A null parse result is ignored, so the loading state set in requestExpertInfo
                // stays until some other call replaces it. Only a thrown exception reports an
                // error.
                if (expertDetail != null) {
                    expertInfoCallback.showExpertInfo(expertDetail);
                }
            } catch (Exception e) {
                expertInfoCallback.onExpertInfoError();
                e.printStackTrace();
            }
        } else if (source.equalsIgnoreCase("getClientProfileInfo")) {
            Profile profile = Profile.getProfileInfo(response);
            if (profile != null) {
                // The profile is saved to preferences before the callback runs, so getProfileId,
                // getUsername and the other profile getters already see the new values inside
                // showProfile.
                PrefsStore.saveProfile(this, profile);
                if (profileCallback != null) {
                    profileCallback.showProfile(profile);
                }
            }
        } else if (source.equalsIgnoreCase("clientRemoveFavAgent")) {
            SaveRemoveAgent removeAgent = SaveRemoveAgent.getSaveRemoveAgent(response);
            if (favAgentCallback != null && removeAgent != null) {
                favAgentCallback.onPositionChanged(removeAgent.agentProfileId);
            }
        } else if (source.equalsIgnoreCase("clientSaveFavAgent")) {
            SaveRemoveAgent removeAgent = SaveRemoveAgent.getSaveRemoveAgent(response);
            if (favAgentCallback != null && removeAgent != null) {
                favAgentCallback.onPositionSelected(removeAgent.agentProfileId);
            }
        } else if (source.equalsIgnoreCase("https://gig.freelancehub.example/client/removeFavGig")) {
            SaveRemoveGig removeGig = SaveRemoveGig.getSaveRemoveGig(response);
            if (favGigCallback != null && removeGig != null) {
                favGigCallback.onValueSelected(removeGig.gigID);
            }
        } else if (source.equalsIgnoreCase("https://gig.freelancehub.example/client/saveFavGig")) {
            SaveRemoveGig removeGig = SaveRemoveGig.getSaveRemoveGig(response);
            if (favGigCallback != null && removeGig != null) {
                favGigCallback.onTextChanged(removeGig.gigID);
            }
        } else if (source.equalsIgnoreCase("sendFeedback")) {
            // Restores the send button, closes the dialog and shows the errorMessage argument as a
            // toast. showToast still runs if that message is empty.
            progressBar.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
            feedbackDialog.dismiss();
            showToast(errorMessage);
        }
        // Reset after every branch, so a request that blocked touches is unblocked whatever its
        // source.
        touchBlocked = false;
    }

    /**
     * Has an effect only when hosted inside a parent, which must be a MainActivity; a standalone
     * activity ignores the call.
     */
    public void selectTab(int index) {
        if (getParent() != null) {
            ((MainActivity) getParent()).getTabHost().setCurrentTab(index);
        }
    }

    /**
     * Skipped when offline or when no profile is saved (id 0), so the first profile must come from
     * somewhere else, such as login. The reply is handled under "getClientProfileInfo".
     */
    public void requestClientProfile() {
        if (!isNetworkAvailable()) return;
        if (getProfileId() == 0) return;
        new ApiRequest()
                .execute(this, this, "getClientProfileInfo", false, null);
    }

    /**
     * Opens the page in a Custom Tab with the app's primary colours. Any failure, for example a
     * malformed URL or no browser, ends in a generic error toast.
     */
    public void openUrlInTab(String url) {
        try {
            Uri webpage = Uri.parse(url);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, webpage);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("Something went wrong");
        }
    }

    public String getProfilePic() {
        Profile profile = PrefsStore.getProfile(this);
        return profile != null ? profile.profilePic : "";
    }

    /**
     * Swaps the container's content with slide animations for enter, exit, pop-enter and pop-exit,
     * in that order. The back-stack entry is named after the new fragment's class, so back returns
     * to the previous content.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.trans_left_in,
                R.anim.trans_left_out,
                R.anim.trans_right_in,
                R.anim.trans_right_out);
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * The new fragment gets the current one as its target with the given request code, so it can
     * send a result back. Unlike replaceFragment, the back-stack entry is named after the current
     * fragment's class and no animations are set.
     */
    public void addFragmentWithTarget(Fragment currentFragment, Fragment newFragment, int code) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        newFragment.setTargetFragment(currentFragment, code);
        fragmentTransaction.replace(R.id.container, newFragment, "");
        fragmentTransaction.addToBackStack(currentFragment.getClass().getName());
        fragmentTransaction.commit();
    }

    public String getReferralCode() {
        Profile profile = PrefsStore.getProfile(this);
        return profile != null ? profile.referralCode : "";
    }

    /**
     * The listener is stored before the request, and logEvent later reports the server-echoed
     * agent id. Remove results go to onPositionChanged and save results to onPositionSelected.
     */
    public void toggleFavAgent(int id, IndexListener listener, boolean isRemove) {
        if (!isNetworkAvailable()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("agent_profile_id", "" + id);
        favAgentCallback = listener;
        ApiRequest request = new ApiRequest();
        if (isRemove) {
            request.execute(this, this, "clientRemoveFavAgent", true, map);
        } else {
            request.execute(this, this, "clientSaveFavAgent", true, map);
        }
    }

    public ApiService getChatService() {
        return ApiClient.getClient().create(ApiService.class);
    }

    /**
     * Like toggleFavAgent but keyed by gigID: remove results reach onValueSelected and save
     * results reach onTextChanged with the echoed gig id.
     */
    public void toggleFavGig(int id, StringListener listener, boolean isRemove) {
        if (!isNetworkAvailable()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("gigID", "" + id);
        favGigCallback = listener;
        ApiRequest request = new ApiRequest();
        if (isRemove) {
            request.execute(this, this, "https://gig.freelancehub.example/client/removeFavGig", true, map);
        } else {
            request.execute(this, this, "https://gig.freelancehub.example/client/saveFavGig", true, map);
        }
    }

    public String getFcmToken() {
        return PrefsStore.getStringPref(this, "fcm_token", "");
    }

    /**
     * Requires showFeedbackDialog to have run, because the progress bar and send button come from
     * that dialog. The request carries fixed device type and app version values.
     */
    public void sendFeedback(String note, String title) {
        if (!isNetworkAvailable()) return;
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the dialog layout does not shift
        // while the spinner shows.
        sendButton.setVisibility(View.INVISIBLE);
        // Freezes all touch input until logEvent or logError handles the "sendFeedback" source,
        // which blocks double submits.
        touchBlocked = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("note", note);
        map.put("device_type", "1");
        map.put("app_version", "6.6");
        new ApiRequest()
                .execute(this, this, "sendFeedback", true, map);
    }

    public Profile getProfile() {
        return PrefsStore.getProfile(this);
    }

    public void setChatCallback(ChatLoadListener callback) {
        this.chatCallback = callback;
    }

    /**
     * Returns 0 when no profile is saved. requestClientProfile treats 0 as not logged in, and
     * verifyUser sends it as is.
     */
    public int getProfileId() {
        Profile profile = PrefsStore.getProfile(this);
        return profile != null ? profile.id : 0;
    }

    public void setExpertInfoCallback(ExpertInfoCallback callback) {
        this.expertInfoCallback = callback;
    }

    public int getMode() {
        return 2;
    }

    public String getUsername() {
        Profile profile = PrefsStore.getProfile(this);
        return profile != null ? profile.username : "";
    }

    public void loadImage(ImageView imageView, String url, int placeHolder, int error) {
        KeyboardUtils.loadImage(imageView, url, placeHolder, error);
    }

    /**
     * Inside a parent, it only switches the parent's screen. Otherwise it restarts MainActivity on
     * the chosen screen in a fresh task and finishes this one, so back cannot return here.
     */
    public void openMainScreen(int screenName) {
        if (getParent() != null) {
            ((MainActivity) getParent()).showScreen(screenName);
        } else {
            Intent i = new Intent(BaseActivity.this, MainActivity.class);
            i.putExtra("screen_name", screenName);
            i.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
            animateRightTransition();
        }
    }

    public void setProfileCallback(ProfileCallback callback) {
        this.profileCallback = callback;
    }

    public boolean isBlank(String value) {
        return TextUtils.isEmpty(value);
    }

    public void setChatUpdateListener(ChatDatumListener chatUpdateListener) {
        this.chatUpdateListener = chatUpdateListener;
    }

    public boolean isLoggedIn() {
        return PrefsStore.getBooleanPref(this, "isLogin",
                false);
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share via..."));
    }

    /**
     * Has a side effect: when there is no active network it also opens the no-internet dialog.
     * Every request helper returns early on false, without any other notice.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetworkInfo() == null) {
            showNoInternetDialog();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the contact options as a full-width sheet pinned to the bottom; each row opens one
     * channel through the matching private handler.
     */
    public void showChatOptionsDialog() {
        final Dialog dialog = new Dialog(
                this, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_chat_now);
        dialog.setCancelable(true);
        View rlCall = dialog.findViewById(R.id.rl_call);
        View rlMessenger = dialog.findViewById(R.id.rl_messanger);
        View rlWhatsApp = dialog.findViewById(R.id.rl_whatsapp);
        View rlEmail = dialog.findViewById(R.id.rl_email);
        View rlSms = dialog.findViewById(R.id.rl_sms);
        TextView tvCancel = dialog.findViewById(R.id.btn_cancel);

        rlCall.setOnClickListener((View v) -> onCallClicked(v));
        rlMessenger.setOnClickListener((View v) -> onMessengerClicked(v));
        rlWhatsApp.setOnClickListener((View v) -> onWhatsAppClicked(v));
        rlEmail.setOnClickListener((View v) -> onEmailClicked(v));
        rlSms.setOnClickListener((View v) -> onSmsClicked(v));
        tvCancel.setOnClickListener((View v) -> dialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // The transparent background and the full-width, bottom-gravity layout parameters are
        // applied after show, on the same window whose attributes were copied above.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    public boolean isValidEmail(String email) {
        if (!TextUtils.isEmpty(email) && email.contains("@mailinator")) {
            return false;
        }
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Creates a new dialog on each call and replaces the stored dialog, button and progress bar
     * references that sendFeedback and the response handlers use.
     */
    public void showFeedbackDialog(String title) {
        feedbackDialog =
                new Dialog(
                        this,
                        R.style.Theme_Design_Light_BottomSheetDialog);
        feedbackDialog.setTitle(null);
        feedbackDialog.setContentView(R.layout.dialog_feedback);
        feedbackDialog.setCancelable(true);
        TextView tvTitle = feedbackDialog.findViewById(R.id.tv_title);
        TextView tvCancel = feedbackDialog.findViewById(R.id.tv_cancel);
        sendButton = feedbackDialog.findViewById(R.id.tv_send);
        progressBar = feedbackDialog.findViewById(R.id.progress_bar);
        tvTitle.setText(title);
        EditText edtFeedback = feedbackDialog.findViewById(R.id.et_feedback);
        tvCancel.setOnClickListener((View v) -> onCancelFeedbackClicked(v));
        // The send handler reads the edit text when tapped and passes the dialog title along with
        // the text.
        sendButton.setOnClickListener((View v) -> onSendFeedbackClicked(edtFeedback, title, v));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = feedbackDialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        feedbackDialog.show();
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedbackDialog.getWindow().setAttributes(lp);
    }

    public boolean containsEmail(String s) {
        Pattern p =
                Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+");
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * Builds a toast with a custom layout stretched across the width. Any exception is swallowed,
     * for example when the inflater is still unset before onCreate.
     */
    public void showToast(String message) {
        try {
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            View view = layoutInflater.inflate(R.layout.custom_toast, null);
            TextView tvToast = view.findViewById(R.id.tvToast);
            tvToast.setText(message);
            toast.setGravity(Gravity.FILL_HORIZONTAL, 20, 20);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because it uses find rather than matches, a phone-like run anywhere in the string is enough.
     * For example, "+1 555 123 4567" matches as "+1", then "555", " 123" and " 4567", so this also
     * works for spotting numbers in free text.
     */
    public boolean isValidPhone(String phone) {
        Pattern p =
                Pattern.compile(
                        "(("
                                + // start of group 1
                                "([+][(]?[0-9]{1,3}[)]?)"
                                + // +CC or +(CC), where CC is 1-3 digits
                                "|([(]?[0-9]{4}[)]?)"
                                + // or just (CCCC) or CCCC, where CCCC is 4 digits
                                ")" // end of group 1
                                + "\\s*[)]?[-\\s\\.]?[(]?[0-9]{1,3}[)]?"
                                + // second digit grouping of 1-3 digits, after an optional
                                // space, -, or .
                                "([-\\s\\.]?[0-9]{3})" // third digit grouping of 3 digits,
                                // after an optional -, space, or .
                                + "([-\\s\\.]?[0-9]{3,4})"); // last digit grouping, either 3 or 4
        // digits
        Matcher m = p.matcher(phone);
        return m.find();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Lower-cases the URL before matching Android's web URL pattern; blank input returns false
     * before any matching.
     */
    public boolean isValidUrl(String url) {
        return !isBlank(url) && Patterns.WEB_URL.matcher(url.toLowerCase()).matches();
    }

    /**
     * Opens a local file in an outside viewer, choosing the MIME type from the path's text.
     */
    public void openFile(File file) {
        try {
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            String mimeType = "*/*";
            Intent target = new Intent(Intent.ACTION_VIEW);
            if (file.getPath().contains(".doc") || file.getPath().contains(".docx")) {
                // Word document
                mimeType = "application/msword";
            } else if (file.getPath().contains(".txt")) {
                // Text file
                mimeType = "text/plain";
            } else if (file.getPath().contains(".pdf")) {
                // PDF file
                mimeType = "application/pdf";
            } else if (file.getPath().contains(".ppt") || file.getPath().contains(".pptx")) {
                // Powerpoint file
                mimeType = "application/vnd.ms-powerpoint";
            } else if (file.getPath().contains(".xls") || file.getPath().contains(".xlsx")) {
                // Excel file
                mimeType = "application/vnd.ms-excel";
            } else if (file.getPath().contains(".jpg")
                    || file.getPath().contains(".png")
                    || file.getPath().contains(".jpeg")) {

                // Image file
                mimeType = "image/*";
            } else if (file.getPath().contains(".mp4") || file.getPath().contains(".avi")) {
                // Video file
                mimeType = "video/*";
            }
            target.setDataAndType(fileUri, mimeType);
            // Lets the receiving app read the content URI; without it, the viewer could not open
            // the file on Android N and later.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(target);
        } catch (Exception e) {
            showToast("No application available to view this type of file");
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any character falls outside letters, digits, dot, underscore and hyphen.
     * "john_doe" gives false and "a b" gives true; an empty string gives false.
     */
    public boolean hasSpecialCharacters(String s) {
        return !s.matches("^[a-zA-Z0-9._-]*$");
    }

    /**
     * Images open their URL directly with an image type. Every other URL is prefixed with an
     * embedded web document viewer address and opened as a plain web link, whatever MIME type was
     * chosen for it.
     */
    public void openFileInViewer(String url) {
        try {
            String mimeType = "*/*";
            Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                mimeType = "application/msword";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".txt")) {
                // Text file
                mimeType = "text/plain";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".pdf")) {
                // PDF file
                mimeType = "application/pdf";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                mimeType = "application/vnd.ms-powerpoint";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                // Excel file
                mimeType = "application/vnd.ms-excel";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".jpg")
                    || url.contains(".png")
                    || url.contains(".jpeg")
                    || url.contains(".gif")) {
                // Image file
                mimeType = "image/*";
            } else if (url.contains(".mp4") || url.contains(".avi")) {
                // Video file
                mimeType = "video/*";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else if (url.contains(".zip") || url.contains(".rar")) {
                // Archive file
                mimeType = "application/x-wav";
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            } else {
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            }
            // Only images get an explicit type. For the rest the data is replaced with the wrapped
            // URL and no type, so a browser resolves it.
            if (mimeType.equalsIgnoreCase("image/*")) {
                target.setDataAndType(Uri.parse(url), mimeType);
            } else {
                target.setData(Uri.parse(url));
            }
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(target);
        } catch (Exception e) {
            showToast("No application available to view this type of file");
            e.printStackTrace();
        }
    }

    /**
     * Returning true without calling super consumes the event, so no view sees touches while a
     * blocking request is running.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return touchBlocked || super.dispatchTouchEvent(ev);
    }

    /**
     * Subclasses that call super.onCreate first get the saved locale applied before they inflate
     * their own views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The socket is attached only for logged-in users; otherwise it stays null, which is why
        // onDestroy checks it.
        if (isLoggedIn()) {
            connectSocket(this);
        }
        layoutInflater =
                (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Adds the fragment over the container's current content without a back-stack entry, so back
     * does not remove it.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, fragment);
        fragmentTransaction.disallowAddToBackStack();
        fragmentTransaction.commit();
    }

    /**
     * Failure counterpart of logEvent. For "sendFeedback" it restores the button but leaves the
     * feedback dialog open so the user can retry, and it always clears touchBlocked.
     */
    @Override
    public void logError(Throwable t, String source, String requestBody) {
        if (source.equalsIgnoreCase("getExpertInfo")) {
            expertInfoCallback.onExpertInfoError();
        } else if (source.equalsIgnoreCase("sendFeedback")) {
            progressBar.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        }
        touchBlocked = false;
    }

    /**
     * An empty saved code leaves the system locale as it is. Otherwise it sets the default locale
     * and updates this activity's resources in place.
     */
    public void applyLocale() {
        String languageCode = PrefsStore.getStringPref(this, "selectedLanguage", "");
        if (!TextUtils.isEmpty(languageCode)) {
            Locale myLocale = new Locale(languageCode);
            Locale.setDefault(myLocale);
            Resources res = getResources();
            DisplayMetrics dm = getBaseContext().getResources().getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(myLocale);
            // "ar" and "es" set the layout direction from their locale. "en" also forces the
            // English locale object, and other codes keep only the locale set above.
            switch (languageCode) {
                case "ar":
                case "es":
                    conf.setLayoutDirection(myLocale);
                    break;
                case "en":
                    conf.locale = Locale.ENGLISH;
                    conf.setLayoutDirection(new Locale("en"));
                    break;
                default:
                    break;
            }
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * True only when both the write and read external storage permissions are granted.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the call permission through Dexter before dialling the configured support number
     * with ACTION_CALL, which places the call without a confirmation screen.
     */
    public void requestCallPermissionAndCall() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(
                        new PermissionListener() {
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showErrorMessage("Please Give Permission to make call");
                            }

                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                try {
                                    String uri = "tel:" + getString(R.string.phone_number);
                                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                                    startActivity(callIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showErrorMessage("Failed to invoke call");
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(
                                    PermissionRequest permission, PermissionToken token) {
                                // Continues the request instead of showing a rationale, so the
                                // system prompt appears directly.
                                token.continuePermissionRequest();
                            }
                        })
                .check();
    }

    /**
     * The socket comes from the application, so it is shared by all activities. Each activity adds
     * its own listener instances, and onDestroy removes only those.
     */
    public void connectSocket(Activity activity) {
        socket = ((Task24Application) activity.getApplicationContext()).getSocketClient();
        socket.on("connect", connectListener);
        socket.on("disconnect", disconnectListener);
        socket.on("error", errorListener);
        socket.on("offlineParticularUser", offlineUserListener);
        socket.on("onlineParticularUser", onlineUserListener);

        // Connects only if not already connected; an activity created while another holds the
        // connection just adds its listeners.
        if (!socket.connected()) {
            socket.connect();
        }
    }

    /**
     * Removes every event this activity listens to, including the verify-error listener that
     * verifyUser adds, so a destroyed activity gets no further socket calls.
     */
    @Override
    protected void onDestroy() {
        if (socket != null) {
            socket.off("connect", connectListener);
            socket.off("disconnect", disconnectListener);
            socket.off("error", errorListener);
            socket.off("offlineParticularUser", offlineUserListener);
            socket.off("onlineParticularUser", onlineUserListener);
            socket.off("userVerifyError", verifyErrorListener);
        }
        super.onDestroy();
    }

    /**
     * The first press only arms the flag and shows a toast. A second press within 2000 ms falls
     * through to the default back handling.
     */
    public void exitOnDoubleBack() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        showToast("Click BACK again to exit");

        new Handler().postDelayed(() -> backPressedOnce = false, 2000);
    }

    public void setKeepScreenOn(boolean needToKeepScreenOn) {
        if (needToKeepScreenOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sends the saved profile id as the verify payload; it is 0 when no profile is saved.
     */
    public void verifyUser() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("profile_id", getProfileId());
            socket.emit("verifyUser", obj);
            socket.on("userVerifyError", verifyErrorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops null or empty messages, so callers can pass server errors straight through.
     */
    public void showErrorMessage(String message) {
        if (!isBlank(message)) {
            showToast(message);
        }
    }

    /**
     * Opens a chooser for a mailto address taken from the lower-cased email string resource; no
     * installed mail app gives a toast.
     */
    public void sendEmail() {
        try {
            startActivity(
                    Intent.createChooser(
                            new Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.fromParts(
                                            "mailto",
                                            getString(R.string.email_text).toLowerCase(),
                                            null)),
                            "Send email..."));
        } catch (Exception e) {
            showErrorMessage("Mail apps not installed");
        }
    }

    public void showLoginPrompt() {
        new LoginDialog(this);
    }

    /**
     * Passes isLogin under the "from login" extra so the login and signup screen can decide which
     * form to show.
     */
    public void openLoginScreen(boolean isLogin) {
        Intent loginSignUpActivity = new Intent(this, LoginSignUpActivity.class);
        loginSignUpActivity.putExtra("from login", isLogin);
        startActivity(loginSignUpActivity);
        animateLeftTransition();
    }

    public void animateRightTransition() {
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * The first URI is tried as a view intent. If no handler accepts it, the web address for the
     * same page opens instead, without its own error handling.
     */
    public void openMessenger() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("m.me/FreelanceHub")));
        } catch (Exception e) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://www.messenger.com/t/FreelanceHub")));
        }
    }

    /**
     * Opens the SMS app addressed to the configured support number.
     */
    public void openSms() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.fromParts("sms", getString(R.string.phone_number), null)));
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("Inbox not found");
        }
    }

    /**
     * Same type dispatch as formatAmount, but with one decimal for every type.
     */
    public String formatAmountOneDecimal(Object value) {
        if (value instanceof Double) {
            return KeyboardUtils.formatDouble((Double) value, 1);
        } else if (value instanceof Integer) {
            return KeyboardUtils.formatInt((Integer) value, 1);
        } else if (value instanceof Float) {
            return KeyboardUtils.formatFloat((Float) value, 1);
        } else {
            return KeyboardUtils.formatString((String) value, 1);
        }
    }

    public void animateLeftTransition() {
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    public void setChatEventMarker(ChatEventMarker marker) {
    }

    /**
     * Expert request lifecycle: showExpertLoading before the request, showExpertInfo on a parsed
     * reply, and onExpertInfoError on a parse exception or a failed request.
     */
    public interface ExpertInfoCallback {
        void onExpertInfoError();

        void showExpertInfo(ExpertDetail expertDetail);

        void showExpertLoading();
    }

    /**
     * Called only after a fetched profile has been saved to preferences.
     */
    public interface ProfileCallback {
        void showProfile(Profile profile);
    }

    /**
     * Told whether the rate-app dialog was cancelled (true) or sent to the store (false).
     */
    public interface RateAppCallback {
        void onRateAppDismissed(boolean cancelled);
    }
}
