/*
 * Runs the settings screen: setupViews routes every row to onClick and shows the app's version
 * name. Several rows just open a screen, a web page or a dialog. Sign-out goes through the confirm
 * button of showLogoutDialog, onLogoutConfirmed, and then logout2, which sends the logout request
 * with the FCM token. Only that reply makes logEvent sign out of Firebase, Branch and Intercom,
 * clear the cached account data and restart MainActivity. logError only undoes the busy state, so
 * the user stays signed in and can retry.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.SettingsFragmentBinding;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.MainActivity;
import com.torviro.ui.policy.NewPolicyActivity;
import com.torviro.ui.settings.NotificationActivity;
import com.torviro.ui.workprofile.UpdateLocationActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class SettingsViewModel extends AndroidViewModel implements View.OnClickListener, ApiLogger {

    private SettingsFragmentBinding binding;
    private BaseActivity activity;

    SettingsViewModel(Application application, SettingsFragmentBinding binding, BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setupViews();
    }

    /**
     * Every row shares this class as its listener, and onClick tells them apart by view id.
     */
    private void setupViews() {
        binding. toolbar.backButton.setOnClickListener(this);
        binding. termsOfUseLayout.setOnClickListener(this);
        binding. shareAppLayout.setOnClickListener(this);
        binding. contactUsLayout.setOnClickListener(this);
        binding. aboutUsLayout.setOnClickListener(this);
        binding. faqsLayout.setOnClickListener(this);
        binding. privacyPolicyLayout.setOnClickListener(this);
        binding. signOutButton.setOnClickListener(this);
        binding. locationLayout.setOnClickListener(this);
        binding. notificationsLayout.setOnClickListener(this);
        binding. languageLayout.setOnClickListener(this);

        // If the package lookup fails, the version text keeps whatever the layout holds.
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            binding. versionNameText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding. toolbar.titleText.setText(activity.getString(R.string.setting));
    }

    /**
     * The dialog is dismissed before sending, so it closes even when logout2 returns early for
     * lack of network.
     */
    private void onLogoutConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        logout2();
    }


    /**
     * Blocks touches and swaps the button label for the spinner; the outcome arrives in logEvent
     * or logError.
     */
    private void logout2() {
        if (!activity.isNetworkAvailable())
            return;
        activity.touchBlocked = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding. signOutButton.setText("");
        Map<String, String> params = new HashMap<String, String>();
        params.put("device_token", activity.getFcmToken());

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.execute(this, activity, "logout", true, params);
    }

    @Override
    public void logEvent(String response, String requestName, String message, String statusCode) {
        // touchBlocked is cleared for any reply, but only the logout reply clears the session, and
        // its status code is not checked.
        activity.touchBlocked = false;
        if (requestName.equalsIgnoreCase("logout")) {
            binding.progressBar.setVisibility(View.GONE);
            binding. signOutButton.setText(activity.getString(R.string.sign_out));

            FirebaseAuth.getInstance().signOut();
            io.branch.referral.Branch.getInstance().logout();
            // The socket is disconnected only when it exists and is still connected.
            if (activity.socket != null){
                if (activity.socket.connected()){
                    activity.socket.disconnect();
                }
            }
            activity.showToast("Sign out successfully");
            Intercom.client().logout();
            // Clears the cached profile, both expert lists, the login flag and the JWT before
            // MainActivity is started again.
            PrefsStore.saveProfile(activity, null);
             PrefsStore.saveExpertLawyers(activity, null);
            PrefsStore.saveExpertGig(activity, null);

            PrefsStore.putBooleanPref(activity, "isLogin", false);
            PrefsStore.putStringPref(activity, "JWT", null);
            // The partner pages done are this account's; the next one starts its own application.
            PrefsStore.putBooleanPref(activity, "partner_app", false);
            PrefsStore.putBooleanPref(activity, "partner_about", false);

            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.animateLeftTransition();
        }

    }

    @Override
    public void logError(Throwable error, String endPoint, String responseCode) {
        activity.touchBlocked = false;
        // Only a failed logout restores the spinner and label; endPoint is compared with the same
        // name logout2 sends.
        if (endPoint.equalsIgnoreCase("logout"))
        {
            binding. progressBar.setVisibility(View.GONE);
            binding. signOutButton.setText(activity.getString(R.string.sign_out));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.rl_location:
                activity.openScreen(UpdateLocationActivity.class);
                break;
            case R.id.rl_notifications:
                activity.openScreen(NotificationActivity.class);
                break;
            case R.id.rl_terms_of_use:
                activity.openUrlInTab("https://vendor.example/terms-of-use");
                break;
            case R.id.rl_about_us:
                activity.openUrlInTab("https://vendor.example/about-us");
                break;

            case R.id.rl_share_app:
                activity.shareApp();
                break;
            case R.id.rl_contact_us:
                activity.showChatOptionsDialog();
                break;
            // The language row only shows a toast.
            case R.id.rl_language:
                activity.showToast("This feature is coming soon.");
                break;
            case R.id.rl_faqs:
                activity.openUrlInTab("https://vendor.example/faqs");
                break;
            case R.id.rl_privacy_policy:
                activity.openScreen(NewPolicyActivity.class);
                break;
            // Sign-out never starts from here directly; it first goes through the confirmation
            // dialog.
            case R.id.btn_signout: {
                showLogoutDialog();
                break;

            }
        }
    }

    private void showLogoutDialog() {

        // The dialog is cancelable, so Back or tv_cancel closes it without signing out;
        // tv_chat_now is the confirm button that leads to onLogoutConfirmed.
        final Dialog dialog = new Dialog(activity,  R.style.Theme_AppCompat_Dialog);
        dialog.setTitle((CharSequence) null);
        dialog.setContentView (R.layout.dialog_logout);

        dialog.setCancelable(true);

        TextView tv_message, tv_cancel, tv_chat_now;
        tv_message = dialog.findViewById(R.id.tv_message);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_chat_now = dialog.findViewById(R.id.tv_chat_now);

        String str=activity.getString(R.string.logout_msg);
        String []values ={"Sign out?"};
        String []fonts={"font/sanfrancisco_text_bold.otf"};
        tv_message.setText(KeyboardUtils.formatText(activity, str,fonts,null,values));

        tv_cancel.setOnClickListener((View v) -> dialog.dismiss());
        tv_chat_now.setOnClickListener((View view) -> onLogoutConfirmed(dialog, view));

        // Copies the window's current attributes so that only the gravity changes when they are
        // applied after show(). requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
        wlmp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        wlmp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(wlmp);
    }


}
