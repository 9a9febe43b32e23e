/*
 * Binds one conversation's messages into rows inflated from item_chat_message through data
 * binding. onBindViewHolder picks the outgoing or incoming frame from message.self and fills the
 * day header and the time. It then hands that side's own views to showContent, which chooses
 * between text, picture and file row. The activity passed in loads the images and opens the files.
 * Every visibility is set on every bind, because RecyclerView reuses holders across both sides and
 * all content kinds.
 */
package com.torviro.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ChatMessageBinding2;
import com.torviro.model.ChatMessageList;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The messages of a conversation, newest at position 0 (the list is drawn reversed). A message of
 * this user shows on the outgoing side with its seen mark, the other party's on the incoming side;
 * an attached image shows as a picture, another file by its name, and a tap opens it.
 */
public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.MessageViewHolder> {
    /**
     * Pattern used to read the server's messageCreatedAt strings; both the day header and the time
     * are formatted from it.
     */
    private static final String SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Lower-case extensions that make an attachment show as a picture; the extension is
     * lower-cased before the lookup, so the match ignores case.
     */
    private static final List<String> IMAGE_SUFFIXES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp");
    /**
     * Held by reference, not copied: whoever changes this list must then call the matching notify
     * method.
     */
    private final ArrayList<ChatMessageList.DataChatList> messages;
    private final BaseActivity activity;

    public ChatMessagesAdapter(ArrayList<ChatMessageList.DataChatList> messages, BaseActivity activity) {
        this.messages = messages;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatMessageBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_message, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        ChatMessageList.DataChatList message = messages.get(position);
        ChatMessageBinding2 binding = holder.binding;
        // The header text is set even when hidden, so a reused row never keeps another day's date.
        binding.dayDate.setVisibility(message.isDayChange ? View.VISIBLE : View.GONE);
        binding.dayDate.setText(KeyboardUtils.formatDate(SERVER_TIME, "MMM dd, yyyy", message.messageCreatedAt));
        String time = KeyboardUtils.formatDate(SERVER_TIME, "hh:mm a", message.messageCreatedAt);
        // Only the first attached file is shown. A null link or an empty list gives null, and so
        // does a null file in the first entry; showContent reads null as no attachment.
        String file = message.file != null && message.file.files != null && !message.file.files.isEmpty()
                ? message.file.files.get(0).file : null;
        // Both frames are set on each bind because a recycled holder may last have shown the other
        // side.
        if (message.self) {
            binding.frameOutgoing.setVisibility(View.VISIBLE);
            binding.frameIncoming.setVisibility(View.GONE);
            binding.outgoingDate.setText(time);
            // The seen mark shows only when isSeenMessage is exactly the string "2"; any other
            // value, null included, hides it.
            binding.imgSeen.setVisibility("2".equals(message.isSeenMessage) ? View.VISIBLE : View.GONE);
            showContent(message, file, binding.tvOutgoingMessage, binding.rlImageSender, binding.imgOutgoing,
                    binding.rlFileSender, binding.tvFileOutgoing);
        } else {
            binding.frameIncoming.setVisibility(View.VISIBLE);
            binding.frameOutgoing.setVisibility(View.GONE);
            binding.incomingDate.setText(time);
            showContent(message, file, binding.tvIncomingMessage, binding.rlImageReceiver, binding.imgIncoming,
                    binding.rlFileReceiver, binding.tvFileIncoming);
        }
    }

    private void showContent(ChatMessageList.DataChatList message, String file, android.widget.TextView text,
            View imageLayout, android.widget.ImageView image, View fileLayout, android.widget.TextView fileName) {
        // Empty or null text hides the bubble, so a file-only message shows just its attachment.
        text.setVisibility(TextUtils.isEmpty(message.message) ? View.GONE : View.VISIBLE);
        text.setText(message.message);
        // The extension is everything after the last dot, so "a/b/photo.JPG" gives "jpg", a
        // picture. With no dot, lastIndexOf returns -1 and the whole name is compared, so "README"
        // is not a picture.
        boolean isImage = file != null && IMAGE_SUFFIXES.contains(file.substring(file.lastIndexOf('.') + 1).toLowerCase());
        imageLayout.setVisibility(isImage ? View.VISIBLE : View.GONE);
        // When there is a file, exactly one of the picture and file rows shows; when there is
        // none, neither does.
        fileLayout.setVisibility(file != null && !isImage ? View.VISIBLE : View.GONE);
        // With no file both rows are already hidden, so nothing is loaded or wired.
        if (file == null) {
            return;
        }
        if (isImage) {
            // The same placeholder serves as both the loading image and the error image passed to
            // the activity's loader.
            activity.loadImage(image, file, R.drawable.placeholder_image, R.drawable.placeholder_image);
            // The listener captures this bind's file, so rebinding the holder replaces it with the
            // new message's path.
            imageLayout.setOnClickListener(v -> activity.openFileInViewer(file));
        } else {
            // Shows the part after the last slash, so "docs/cv.pdf" gives "cv.pdf"; a name without
            // a slash is shown whole.
            fileName.setText(file.substring(file.lastIndexOf('/') + 1));
            fileLayout.setOnClickListener(v -> activity.openFileInViewer(file));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Keeps the whole binding so onBindViewHolder reaches every view without lookups.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final ChatMessageBinding2 binding;

        MessageViewHolder(ChatMessageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
