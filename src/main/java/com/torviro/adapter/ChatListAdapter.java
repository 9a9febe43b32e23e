/*
 * Turns a list of chat conversations into rows showing a name, a date label for the last message,
 * a Glide-loaded profile picture, a colored preview of the last message and an online indicator.
 * Data comes in through the constructor or setChatItems; onCreateViewHolder inflates a binding per
 * row and onBindViewHolder fills it and attaches a click that opens ChatMessagesActivity. The
 * context must be a BaseActivity, because the adapter reads the current user's profile id, name
 * and picture from it. Date labels are built by formatChatDate.
 */
package com.torviro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ChatItemBinding;
import com.torviro.model.ChatList;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.chat.ChatMessagesActivity;
import com.torviro.util.KeyboardUtils;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This class is Chat List Adapter{@link ChatListAdapter} to handle the chat list.
 * It extends {@link RecyclerView.Adapter}
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {
    /**
     * Conversations shown as rows; getItemCount treats a null list as empty.
     */
    private List<ChatList.Datum> chatItems;
    private BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * Joined with "/" and profilePic to form the picture URL, both for Glide and for the data
     * passed when a row is clicked.
     */
    private String imageBaseUrl = "";

    /**
     * One PrettyTime instance shared by all rows and used only for timestamps that fall on today.
     */
    private PrettyTime dateFormatter = new PrettyTime();

    public ChatListAdapter(final Context context,final List<ChatList.Datum> chatItems,
                           final String imageBaseUrl) {
        this.chatItems = chatItems;
        this.imageBaseUrl = imageBaseUrl;
        // Throws ClassCastException if the context is not a BaseActivity.
        this.activity = ((BaseActivity) context);
    }

    /**
     * This method is to set the Chat List
     * @param chatItems the chats to show
     */
    public void setChatItems(final List<ChatList.Datum> chatItems) {
        // Rebinds every visible row, since there is no per-item change tracking.
        this.chatItems = chatItems;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, final int position) {
        final ChatList.Datum datum = chatItems.get(position);
        holder.binding.usernameText.setText(datum.username);
        if (datum.lastMessageData != null) {
            // messageCreatedAt is treated as milliseconds since the epoch by formatChatDate.
            holder.binding.dateText.setText(formatChatDate(datum.lastMessageData.messageCreatedAt));
        }

        if (!TextUtils.isEmpty(datum.profilePic)) {
            // With base "img" and profilePic "a.png" the URL is "img/a.png". The launcher icon
            // shows while loading and on failure. Both listener callbacks return false, so Glide
            // still sets the image or error drawable itself.
            Glide.with(activity).load(imageBaseUrl + "/" +
                    datum.profilePic).
                    placeholder(R.mipmap.ic_launcher_round).
                    error(R.mipmap.ic_launcher_round).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    }).
                    into(holder.binding.profileImage);
        } else {
            // Set explicitly so a reused row does not keep a previous conversation's picture.
            holder.binding.profileImage.setImageResource(R.mipmap.ic_launcher_round);
        }

        // Typing takes priority over the last-message preview. The online indicator hidden here is
        // set again by the isSocketOnline check further down.
        if (datum.typing) {
            holder.binding.onlineIndicator.setVisibility(View.GONE);
            holder.binding.lastMessageText.setTextColor(activity.getResources().getColor(R.color.online));
            holder.binding.lastMessageText.setText("typing..");
        } else if (datum.lastMessageData != null) {
            // Messages the current user sent are black. Others' messages are colorPrimary when
            // isSeenMessage is "1" and black otherwise. isSeenMessage must be non-null whenever
            // the sender is someone else.
            if (activity.getProfileId() == datum.lastMessageData.senderId) {
                // The last message was sent by the current user
                holder.binding.lastMessageText.setTextColor(activity.getResources().getColor(R.color.black));
            } else if (datum.lastMessageData.isSeenMessage.equalsIgnoreCase("1")) {
                holder.binding.lastMessageText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.binding.lastMessageText.setTextColor(activity.getResources().getColor(R.color.black));
            }

            // Text is preferred; otherwise the first attachment's file value is shown; with
            // neither, the previous text stays.
            if (!TextUtils.isEmpty(datum.lastMessageData.message)) {
                holder.binding.lastMessageText.setText(datum.lastMessageData.message);
            } else if (datum.lastMessageData.file != null && datum.lastMessageData.file.files != null
                    && !datum.lastMessageData.file.files.isEmpty()) {
                holder.binding.lastMessageText.setText(datum.lastMessageData.file.files.get(0).file);
            }
        } else {
            holder.binding.lastMessageText.setTextColor(activity.getResources().getColor(R.color.black));
        }

        // Only the value 1 counts as online; any other value hides the indicator.
        if (datum.isSocketOnline == 1) {
            holder.binding.onlineIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.onlineIndicator.setVisibility(View.GONE);
        }

        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time from the datum captured for this binding; isProject is
                // always "1" here.
                final HashMap<String, String> receiverData = new HashMap<>();
                receiverData.put("receiver_id", "" + datum.id);
                receiverData.put("receiver_name", datum.username);
                receiverData.put("receiver_pic", imageBaseUrl + "/" + datum.profilePic);
                receiverData.put("sender_id", "" + activity.getProfileId());
                receiverData.put("sender_name", activity.getUsername());
                receiverData.put("sender_pic", activity.getProfilePic());
                receiverData.put("isProject", "1");

                final Intent intentChat = new Intent(activity, ChatMessagesActivity.class);
                // Chat id is "<current profile id>-<other user id>", e.g. 12 and 34 give "12-34".
                intentChat.putExtra("ChatID", activity.getProfileId() + "-" + datum.id);
                intentChat.putExtra("ChatData", receiverData);
                activity.startActivity(intentChat);

            }
        });
    }

    /**
     * Formats given timestamp in milliseconds:
     * If its today it is formatted as a time of day
     * If its yesterday show it like this Yesterday
     * IF its any other day it uses the pattern "MMM dd, yyyy"
     * @param chatTime timestamp in milliseconds
     * @return the formatted date
     */
    public String formatChatDate(final long chatTime) {
        String time = "";
        // The day strings are compared in "dd MMM yyyy" form. A match with today gives a
        // PrettyTime phrase; a match with now minus 86,400,000 ms gives "Yesterday"; anything else
        // becomes "MMM dd, yyyy". The 24*60*60*1000 product is computed in int but fits.
        final String timeString = KeyboardUtils.formatTimestamp(String.valueOf(chatTime), "dd MMM yyyy");
        if (timeString.equalsIgnoreCase(KeyboardUtils.
                formatTimestamp(String.valueOf(System.currentTimeMillis()), "dd MMM yyyy"))) {
            time = dateFormatter.format(new Date(chatTime));
        } else if (timeString.equalsIgnoreCase(KeyboardUtils.
                formatTimestamp(String.valueOf((System.currentTimeMillis() - (24 * 60 * 60 * 1000))),
                        "dd MMM yyyy"))) {
            time = "Yesterday";
        } else {
            time = KeyboardUtils.formatTimestamp(String.valueOf(chatTime), "MMM dd, yyyy");
        }

        return time;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return chatItems != null ? chatItems.size() : 0;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final ChatItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_chat_list, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the conversation.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Chat View Holder. Holds views of Chat Data.
     * This property is binded to a data class {@link ChatItemBinding} for binding data to it.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        ChatItemBinding binding;

        public ChatViewHolder(ChatItemBinding binding) {
            // The binding's root becomes the row view, and the binding is kept for direct access
            // to its views.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
