/*
 * Loads the notification settings list and sends each toggle back to the server. loadSettings
 * blocks touches, starts the shimmer and hides the list, then requests the settings; logEvent and
 * logError both unblock touches, stop the shimmer and show the list again. On a settings reply the
 * parsed entries become the list's data, and HomeCategoryAdapter2 calls bindItem for each row,
 * which shows the saved status and sends changes through updateStatus. Every reply to logEvent
 * ends in the same unblock-and-show steps, whatever its action.
 */
package com.torviro.ui.settings;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.NotificationsBaseBinding;
import com.torviro.model.Notification;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.segment.SegmentedButtonGroup;
import com.torviro.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

class NotificationSettingsViewModel extends AndroidViewModel implements ApiLogger {

    private NotificationsBaseBinding binding;
    private BaseActivity activity;

    /**
     * Rows in adapter order. bindItem looks them up by position, so this list is replaced together
     * with a new adapter.
     */
    private ArrayList<Notification.Data> notifications;

    NotificationSettingsViewModel(@NonNull Application application, NotificationsBaseBinding binding, BaseActivity activity) {
        super(application);

        this.binding = binding;
        this.activity = activity;

        initViews();
    }

    /**
     * status is the segment position picked by the user, the same 1 or 0 that bindItem reads from
     * the saved data.
     */
    private void updateStatus(int id, int status) {
        if (!activity.isNetworkAvailable()) return;

        HashMap<String, String> data = new HashMap<>();
        data.put("status", ""+status);
        data.put("notification_id", ""+id);
        new ApiRequest().execute(this, activity, "updateNotificationStatus", true, data);
    }

    private void loadSettings() {
        if (!activity.isNetworkAvailable()) return;

        // Touches stay blocked until logEvent or logError clears this flag.
        activity.touchBlocked = true;
        binding.shimmerLayout.startShimmer();
        binding.notificationsList.setVisibility(View.GONE);
        new ApiRequest().execute(this,activity, "getNotificationSettings", false, null);
    }

    private void initViews(){
        binding.toolbarTitle.backButton.setOnClickListener(this::onBackClick);
        binding.toolbarTitle.titleText.setText(activity.getString(R.string.notifications));
        binding.notificationsList.setLayoutManager(new LinearLayoutManager(activity));

        loadSettings();
    }

    private void onStatusChanged(Notification.Data data, int position) {
        updateStatus(data.id, position);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void bindItem(View view, int position) {
        Notification.Data data = notifications.get(position);
        SegmentedButtonGroup segmentedButtonGroup = view.findViewById(R.id.segmentGroup);
        TextView label = view.findViewById(R.id.tv_title);
        label.setText(data.name);
        // Any value other than "1" maps to segment position 0.
        int status = data.status.equals("1") ? 1 : 0;
        segmentedButtonGroup.setPosition(status, true);

        // The listener captures this row's data, so a change sends that row's id with the new
        // position as its status.
        segmentedButtonGroup.setOnPositionChangedListener(position_ -> onStatusChanged(data, position_));
    }

    @Override
    public void logEvent(String response, String action, String errorMsg, String rawResponse) {

        if (action.equalsIgnoreCase("getNotificationSettings")) {
            Notification notification = Notification.getNotifications(response);

            // Starts empty, so a missing reply or null data shows an empty list instead of
            // failing.
            notifications = new ArrayList<>();
            if (notification != null && notification.data != null){
                notifications = (ArrayList<Notification.Data>) notification.data;
            }

            HomeCategoryAdapter2 adapter = new HomeCategoryAdapter2(notifications, R.layout.item_notification,
                    (view, position) -> bindItem(view, position));

            binding.notificationsList.setAdapter(adapter);

        } else {
            activity.showToast(errorMsg);
        }

        activity.touchBlocked = false;
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.notificationsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void logError(Throwable t, String action, String event) {
        // Undoes the loading state set in loadSettings, except that the shimmer layout stays
        // visible here, unlike in logEvent.
        activity.touchBlocked = false;
        binding.shimmerLayout.stopShimmer();
        binding.notificationsList.setVisibility(View.VISIBLE);
    }
}
