/*
 * Shows the signed-in user's conversations, fetched through the host's chat service and fetched
 * again on each resume and each socket reconnect. From view creation until view destruction, the
 * host holds this fragment as its chat callback and update listener. Presence events reach
 * onDatumAccepted and onDatumRejected, which change the matching rows in place. While a fetch
 * runs, a shimmer covers the list; an empty or failed reply shows the no-conversations placeholder
 * instead. The chats list is shared with the adapter: showChats replaces it and setOnline edits
 * its items.
 */
package com.torviro.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.ChatListAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerListBinding2;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ChatList;
import com.torviro.network.ApiClient;
import com.torviro.ui.chat.messaging.ChatDatumListener;
import com.torviro.ui.chat.messaging.ChatLoadListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The conversations of the Chat tab: the people the user has chatted with (api/users/getAllUsers
 * through the chat service), each marked online or offline as the socket reports it. A row opens
 * the conversation. Logged out, the login placeholder shows instead.
 */
public class FreelancersFragment extends BaseFragment implements ChatLoadListener, ChatDatumListener {
    private ShimmerListBinding2 binding;
    private ChatListAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first reply; showChats later puts the
     * reply's list here and hands that same list to the adapter.
     */
    private List<ChatList.Datum> chats = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false);
        // Logged out, no adapter is made and no listeners are registered, so onResume's adapter
        // check skips loading and the host never calls back into this list.
        if (!activity.isLoggedIn()) {
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.titleText.setOnClickListener(v -> activity.showLoginPrompt());
            return binding.getRoot();
        }
        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Row pictures are resolved under the backend's uploads path.
        adapter = new ChatListAdapter(activity, chats, ApiClient.backendUrl() + "uploads");
        binding.recyclerView.setAdapter(adapter);
        // The host's socket reports connection changes and presence to this list.
        activity.setChatCallback(this);
        // Both registrations are dropped in onDestroyView, so they last exactly as long as this
        // view.
        activity.setChatUpdateListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a conversation, its last message shows in the list.
        if (activity.isLoggedIn() && adapter != null) {
            // onResume also runs right after the first onCreateView, so this is the initial load
            // as well as the refresh.
            loadChats();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only while the host still points at this fragment, so a newer list that has
        // registered itself in the meantime keeps its callbacks.
        if (activity.chatCallback == this) {
            activity.setChatCallback(null);
        }
        if (activity.chatUpdateListener == this) {
            activity.setChatUpdateListener(null);
        }
    }

    private void loadChats() {
        setLoading(true);
        // The profile id goes over as its string form; the shimmer is already showing before the
        // request leaves.
        activity.getChatService().getAllUsers("" + activity.getProfileId(), "2").enqueue(new Callback<ChatList>() {
            @Override
            public void onResponse(Call<ChatList> call, Response<ChatList> response) {
                // A null body, a false status or null data all count as no conversations, so the
                // placeholder shows and nothing dereferences a missing list.
                ChatList list = response.body();
                // Replies come on the network's thread.
                activity.runOnUiThread(() -> showChats(list != null && list.status && list.data != null ? list.data : new ArrayList<>()));
            }

            @Override
            public void onFailure(Call<ChatList> call, Throwable t) {
                // A network failure looks the same as an empty reply: the shimmer stops and the
                // placeholder appears.
                activity.runOnUiThread(() -> showChats(new ArrayList<>()));
            }
        });
    }

    private void showChats(List<ChatList.Datum> data) {
        // Skips the update when no view has been inflated yet.
        if (binding == null) {
            return;
        }
        chats = data;
        setLoading(false);
        // For an empty reply the recycler becomes visible with no rows and the placeholder is
        // shown over it.
        adapter.setChatItems(chats);
        showPlaceholder(chats.isEmpty());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The shimmer and the recycler are never visible together: one is shown exactly when the
        // other is hidden.
        if (isLoading) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /** The socket error: the list stops waiting and shows what it has. */
    @Override
    public void onDataUpdated(Object pData) {
        // pData is not read; only the loading state changes.
        setLoading(false);
    }

    /**
     * The host calls this with true on each socket (re)connect: what the list shows may be stale,
     * so it is fetched again.
     */
    @Override
    public void setEmpty(boolean isEmpty) {
        // A false argument is ignored, and so is a call that arrives before the view exists; only
        // true triggers a new fetch.
        if (binding != null && isEmpty) {
            loadChats();
        }
    }

    private void showPlaceholder(boolean show) {
        // The texts are set on every call, before the visibility, so the shared placeholder layout
        // always carries the conversation wording.
        binding.listPlaceholder.secondTextView.setText(R.string.no_conversations);
        binding.listPlaceholder.firstTextView.setText(R.string.no_conversations_details);
        binding.listPlaceholder.linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDatumRejected(ChatList.Datum datum) {
        // Presence events arrive off the UI thread, so the row change is posted to it; 0 marks the
        // person offline and 1 online.
        activity.runOnUiThread(() -> setOnline(datum.id, 0));
    }

    @Override
    public void onDatumAccepted(ChatList.Datum datum) {
        activity.runOnUiThread(() -> setOnline(datum.id, 1));
    }

    private void setOnline(int userId, int online) {
        // Every row whose id matches is updated, not only the first one; an id that is not in the
        // list changes nothing.
        for (int i = 0; i < chats.size(); i++) {
            if (chats.get(i).id == userId) {
                chats.get(i).isSocketOnline = online;
                // Only the changed row is redrawn, so the scroll position and the other rows stay
                // as they are.
                adapter.notifyItemChanged(i);
            }
        }
    }
}
