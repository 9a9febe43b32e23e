/*
 * Runs a one-to-one chat screen: it reads the conversation's extras from the launching intent,
 * wires the header, input and list views, and exchanges chat events with the server over the
 * activity's socket. Each socket event goes through listen(), which keeps one handler per event in
 * a map so that unsubscribe() can take them all off again. Handlers run off the UI thread and post
 * view work to it. History arrives in pages of ten, driven by a cursor that the scroll listener
 * sends back until the server stops returning one. Live messages, typing, seen and mute events
 * update the same newest-first list that the adapter shows. A settings dialog starts HTTP lookups
 * whose results come back through logEvent and logError, and picked files are encoded to Base64
 * before being sent as message attachments.
 */
package com.torviro.ui.chat;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.torviro.adapter.ChatMessagesAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.binding.ProfileEditBinding;
import com.torviro.model.AgentProfile;
import com.torviro.model.ChatList;
import com.torviro.model.ChatMessageList;
import com.torviro.model.ChatSeenModel;
import com.torviro.model.ExpertDetail;
import com.torviro.model.ExpertGigDetail;
import com.torviro.model.ExpertLawyers;
import com.torviro.model.MuteUnmute;
import com.torviro.model.ProjectByID;
import com.torviro.model.SenderReceiverData;
import com.torviro.model.Typing;
import com.torviro.multitypepicker.activity.ImagePickActivity;
import com.torviro.multitypepicker.activity.NormalFilePickActivity;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.ui.disclosure.StorageDisclosureDialog;
import com.torviro.ui.home.GigDetailActivity;
import com.torviro.ui.projects.ProjectDetailsActivity;
import com.torviro.util.PrefsStore;
import com.torviro.util.KeyboardUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import io.intercom.android.sdk.Intercom;
import io.socket.emitter.Emitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the header and input views, as the activity's expert-info callback
 * for the hire flow, and as the ApiLogger that receives HTTP results, which are told apart by
 * their type string.
 */
public class ChatViewModel extends AndroidViewModel implements View.OnClickListener, BaseActivity.ExpertInfoCallback, ApiLogger {
    /**
     * Supplies the socket, the profile id, toasts, network checks and navigation used throughout.
     */
    private BaseActivity activity;
    private ProfileEditBinding binding;
    private String chatId;

    /**
     * Counts live messages that arrived while the list was scrolled away from the newest rows; it
     * feeds the badge text and is reset when the user is back near the bottom or taps scroll-down.
     */
    private int newMessageCount = 0;
    /**
     * Set when an older page is requested and cleared only once that page is merged on the UI
     * thread, so scrolling in between cannot send a second request.
     */
    boolean isLoading = false;
    private LinearLayoutManager layoutManager;
    private ChatMessagesAdapter adapter;
    /**
     * Kept newest-first: live messages go in at index 0 and older pages are appended at the end.
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call.
     */
    private ArrayList<ChatMessageList.DataChatList> messages=null;
    /**
     * Last first-visible position seen by the scroll listener. It starts at 0, so before any
     * scroll every incoming message scrolls the list to the newest row.
     */
    private int firstVisibleItem;
    /**
     * Date of the most recently processed message, carried from the first page into live messages
     * so a new message is flagged when its day differs.
     */
    private Date lastMessageDate=null;
    /**
     * Paging cursor. It starts as an empty object so the first request goes out, is replaced by
     * each page's key, and becomes null when a page carries none, which stops all further history
     * requests.
     */
    private JSONObject lastEvaluatedKey;
    /**
     * Extras map from the intent, or null if the extra is absent; every read of it checks for null
     * first.
     */
    private HashMap<String,String> chatData=null;
    /**
     * When true, the scroll listener does nothing at all. It is set together with isLoading for a
     * page request and cleared when a non-empty page arrives or the server rejects the request.
     */
    private boolean isLoadingHistory;
    /**
     * Set when the chat was opened from a detail screen; the manage-project action then simply
     * goes back.
     */
    private boolean isDetailScreen;
    /**
     * Filled from a history response that carries it; until then the mute row is hidden and the
     * project actions have nothing to open.
     */
    private ChatMessageList.Project project =null;
    private String receiverPic;
    /**
     * The other party's id. It stays 0 unless the extras supply it, and it goes into every emitted
     * payload and into the filtering of incoming events.
     */
    private int receiverId;
    private String receiverName;

    /**
     * Set to the number of files when the upload dialog opens and decremented after each encoded
     * file is sent; the dialog is dismissed on a getMessage event once it reaches 0.
     */
    private int pendingUploads;
    private ProgressDialog uploadDialog;

    /**
     * The settings dialog and its rows are fields because the HTTP and expert callbacks toggle
     * them after the dialog was built; they are null until showChatSettings has run once.
     */
    private Dialog settingsDialog;
    private TextView viewProfileView;
    private TextView hireView;
    private CircularProgressBar hireProgress;
    private CircularProgressBar profileProgress;
    private TextView manageProjectView;
    private CircularProgressBar manageProjectProgress;

    /**
     * initView runs inside the constructor, so the binding must already be inflated and the
     * activity's intent set when this model is created.
     */
    ChatViewModel(Application application, ProfileEditBinding ltemBinding, BaseActivity baseActivity) {
        super(application);
        binding = ltemBinding;
        activity = baseActivity;
        initView();
    }
    private void initView() {
        Intent intent =  activity.getIntent();
        if(intent!=null){
            // Unchecked cast of the serializable extra; a missing extra leaves chatData null.
            chatData = (HashMap<String, String>) intent.getSerializableExtra("ChatData");
            chatId = intent.getStringExtra("ChatID");
            // Without a chat id the screen closes and returns before any listener or view is
            // wired.
            if(activity.isBlank(chatId)){
                activity.finish();
                return;
            }

            if(chatData!=null && !TextUtils.isEmpty(chatData.get("isDetailScreen"))){
                isDetailScreen=true;
            }
            // Integer.parseInt throws on a non-numeric receiver_id. The receiverId == 0 check only
            // fills the id if nothing set it yet, and the name and picture below follow the same
            // pattern.
            if(chatData!=null && !TextUtils.isEmpty(chatData.get("receiver_id")) && receiverId==0){
                receiverId = Integer.parseInt(chatData.get("receiver_id"));
            }
            if(chatData!=null && !TextUtils.isEmpty(chatData.get("receiver_name")) && TextUtils.isEmpty(receiverName)){
                receiverName = chatData.get("receiver_name");
            }
            if(chatData!=null && !TextUtils.isEmpty(chatData.get("receiver_pic")) && TextUtils.isEmpty(receiverPic)){
                receiverPic = chatData.get("receiver_pic");
            }
        }
        // An empty object rather than null, so the first history request passes the cursor check
        // and sends an empty key.
        lastEvaluatedKey =new JSONObject();
        // All of these route to onClick, which dispatches on the view id.
        binding.editImage.setOnClickListener(this);
        binding.cameraImage.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.deleteImage.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.nameText.setText(receiverName);
        if(!TextUtils.isEmpty(receiverPic)){
            // The launcher icon serves as both placeholder and error image. The listener returns
            // false in both callbacks, which lets Glide go on and set the image or error drawable
            // itself.
            RequestBuilder<Drawable> reqBuilder = Glide.with(activity).load(receiverPic).placeholder(R.mipmap.ic_launcher_round);
            reqBuilder = reqBuilder.error(R.mipmap.ic_launcher_round);
            reqBuilder
                    .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.avatarImage);
        }else{
            binding.avatarImage.setImageResource(R.mipmap.ic_launcher_round);
        }
        // Reverse layout draws adapter position 0 at the bottom. With the list kept newest-first,
        // the newest message sits at the bottom and scrolling up reaches older positions.
        layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        binding.listView.setLayoutManager(layoutManager);
        layoutManager.setReverseLayout(true);
        binding.listView.addOnScrollListener(scrollListener);
        // On every edit this toggles the send control and emits a typing status; a whitespace-only
        // input counts as blank, dims the control and reports not typing.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            CountDownTimer countDownTimer=null;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling the previous timer means only the idle timer of the latest edit can
                // fire.
                if(countDownTimer !=null){
                    countDownTimer.cancel();
                }
                if(activity.isBlank(getInputText())){
                    binding.cameraImage.setAlpha(.5f);
                    binding.cameraImage.setClickable(false);
                    sendTypingStatus(false);
                }else{
                    binding.cameraImage.setAlpha(1f);
                    binding.cameraImage.setClickable(true);
                    sendTypingStatus(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Report "not typing" once the input has been idle for three seconds
                countDownTimer = new CountDownTimer(3000,1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        sendTypingStatus(false);
                    }
                }.start();
            }
        });
        KeyboardUtils.logScreen(activity,"Conversion_Screen");
        // These registrations cover everything but getMessage, which subscribeMessages adds
        // separately through reloadMessages.
        subscribeHistoryEvents();
        subscribeInvalidHistory();
        subscribeInvalidMessage();
        subscribeTyping();
        subscribeFileSaved();
        subscribeInvalidFile();
        subscribeMessageSeen();
        subscribeMuteResponse();
        // Asked once its listeners are on: on a connected socket the reply can come at once.
        loadMessageHistory(true);
    }

    /**
     * Runs on the UI thread after the first non-empty page. Day-change flags are computed in the
     * order the page arrived, then the list is reversed to newest-first. The adapter is created
     * only if none exists, over this same list.
     */
    private void populateMessages() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        if(messages!=null && messages.size()>0){
            for (ChatMessageList.DataChatList message : messages) {
                // The timestamp is passed to reformatDate with the millisecond pattern, and the
                // result is then parsed with the second-precision pattern. The same conversion is
                // repeated wherever day changes are computed.
                Date date = KeyboardUtils.parseDate("yyyy-MM-dd'T'hh:mm:ss", KeyboardUtils.reformatDate(String.valueOf(message.messageCreatedAt), "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'"));
                message.isDayChange = !KeyboardUtils.isSameDay(lastMessageDate, date);
                lastMessageDate = date;
            }
            // After this reversal the field lastMessageDate holds the date of index 0, the newest
            // row, which is what the next live message is compared against.
            Collections.reverse(messages);
            if(adapter==null){
                adapter = new ChatMessagesAdapter(messages, activity);
                binding.listView.setAdapter(adapter);
            }
        }
    }

    /**
     * Emits sendTyping with both ids and a boolean. The text watcher calls it on every keystroke
     * and the idle timer calls it again with false.
     */
    private void sendTypingStatus(boolean typing) {
        try {
            JSONObject object = new JSONObject();
            object.put("senderId", activity.getProfileId());
            object.put("receiverId", receiverId);
            object.put("type", typing);
            Log.e("AAAAAA", "sending type..." + object.toString());
            activity.socket.emit("sendTyping", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Trimmed, so surrounding spaces neither enable sending nor reach the payload check in
     * onClick.
     */
    private String getInputText() {
        return binding.searchEdit.getText().toString().trim();
    }

    private void subscribeTyping() {
        listen("getTyping",(ll)->{
            onTypingEvent(ll);
        });
    }

    private void subscribeFileSaved() {
        listen("fileSavedSuccess", (ll)->{
                onFileSaved(ll);
        });
    }

    private void onFileSaved(Object[] ll) {
        activity.runOnUiThread(()->{
        });
    }

    private void subscribeInvalidFile() {
        listen("invalidFile", (ll)->{
            Log.e("AAAAAA","invalidFile args...."+ll[0].toString());
        });
    }

    /**
     * Socket callbacks do not run on the UI thread, so the view update is posted.
     */
    private void onTypingEvent(Object[] ll) {
        activity.runOnUiThread(()->{
            handleTyping(ll);
        });
    }

    /**
     * Only events whose senderId equals receiverId change the status line: true shows typing,
     * false restores the active status.
     */
    private void handleTyping(Object[] ll) {
        Typing typing = new Gson().fromJson(ll[0].toString(),Typing.class);
        if(typing.type){
            if(typing.senderId==receiverId){
                binding.bioText.setText("typing...");
            }
        }else{
            if(typing.senderId==receiverId){
                binding.bioText.setText("Active now");
            }
        }
    }

    private void subscribeInvalidMessage() {
        listen("inValidMessage", (ll)->{
            onInvalidMessage(ll);
        });
    }

    /**
     * Logged on the socket thread, then the server's text is shown as a toast on the UI thread.
     */
    private void onInvalidMessage(Object[] ll) {
        Log.e("AAAAAA","inValidMessage args...."+ll[0].toString());
        activity.runOnUiThread(()->{
            showInvalidMessageError(ll);
        });
    }

    private void showInvalidMessageError(Object[] ll) {
        activity.showToast(ll[0].toString());
    }

    private void subscribeInvalidHistory() {
        listen("inValidMessageHistoryRequest", (ll)->{
            onInvalidHistoryRequest(ll);
        });
    }

    private void onInvalidHistoryRequest(Object[] ll) {
        Log.e("AAAAAA","inValidMessageHistoryRequest args...."+ll[0].toString());
        activity.runOnUiThread(()->{
            showHistoryError(ll);
        });
        // Cleared right away on the socket thread so the scroll listener runs again; isLoading is
        // not touched here.
        isLoadingHistory =false;
    }

    private void showHistoryError(Object[] ll) {
        activity.showToast(ll[0].toString());
    }

    /**
     * One event carries history pages; the other carries presence and chat-visibility data for the
     * header.
     */
    private void subscribeHistoryEvents() {
        listen("loadMessageHistory", (ll)->{
            onHistoryLoaded(ll);
        });
        listen("loadSenderReceiverData", (ll)->{
            activity.runOnUiThread(() -> onSenderReceiverData(ll));
        });
    }

    private void subscribeMuteResponse() {
        listen("responseOfMuteUnmute", (ll)->{
            onMuteUnmuteResponse(ll);
        });
    }

    private void onMuteUnmuteResponse(Object[] ll) {
        Log.e("AAAAAA","responseOfMuteUnmute args...."+ll[0].toString());
        activity.runOnUiThread(()->{
            applyMuteUnmute(ll);
        });
    }

    /**
     * Writes the server's mute flag onto project, which comes from a history response, and toasts
     * the new state.
     */
    private void applyMuteUnmute(Object[] ll) {
        MuteUnmute muteUnmute =new Gson().fromJson(ll[0].toString(),MuteUnmute.class);
        project.c_mute =muteUnmute.c_mute;
        activity.showToast(project.c_mute?"Muted":"Unmuted");
    }

    /**
     * isSocketOnline equal to "1" means online. is_chat equal to "1" shows the header and divider,
     * and anything else hides them while keeping their space. A missing string field throws inside
     * the try and leaves the views as they were.
     */
    private void onSenderReceiverData(Object[] ll) {
        Log.e("AAAAAA","loadSenderReceiverData"+ll[0].toString());
        SenderReceiverData senderReceiverData = new Gson().fromJson(ll[0].toString(),SenderReceiverData.class);
        try {
            if(senderReceiverData!=null && senderReceiverData.data!=null && senderReceiverData.data.receiverData!=null) {
                if (senderReceiverData.data.receiverData.isSocketOnline.equalsIgnoreCase("1")) {
                    binding.bioText.setText("Active now");
                } else {
                    binding.bioText.setText("Offline");
                }
                if (senderReceiverData.data.receiverData.is_chat.equalsIgnoreCase("1")) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.headerLayout.setVisibility(View.INVISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void subscribeMessageSeen() {
        try{
            listen("getMessageSeenEvent",(ll)->{
                onMessageSeenEvent(ll);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onMessageSeenEvent(Object[] ll) {
        Log.e("AAAAAA","getMessageSeenEvent args...."+ll[0].toString());
        activity.runOnUiThread(()->{
            markMessagesSeen(ll);
        });
    }

    /**
     * For each seen id, the list is searched linearly and the first match is set to "2" and
     * rebound, so cost grows with ids times messages. For example, ids [m5, m7] with m7 at index 0
     * re-binds row 0 and whichever row holds m5.
     */
    private void markMessagesSeen(Object[] ll) {
        ChatSeenModel chatSeenModel = new Gson().fromJson(ll[0].toString(),ChatSeenModel.class);
        if(messages!=null && messages.size()>0) {
            for(int i=0;i<chatSeenModel.messageIds.length;i++) {
                for (int i1 = 0; i1 < messages.size(); i1++) {
                    if(chatSeenModel.messageIds[i].equals(messages.get(i1).messageId)) {
                        messages.get(i1).isSeenMessage="2";
                        adapter.notifyItemChanged(i1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new dialog, and length overwrites any previous pending count rather than
     * adding to it.
     */
    public void showUploadProgress(int length) {
        uploadDialog = new ProgressDialog(activity);
        uploadDialog.setMessage("Uploading, please wait...");
        uploadDialog.show();
        pendingUploads = length;
    }

    /**
     * Runs on every scroll delta and is ignored entirely while a history page is pending.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(!isLoadingHistory){
                // Paging fires when the last adapter position, the oldest loaded message, is on
                // screen. For example, with 10 items, 6 visible and the first visible at 4, 4 + 6
                // == 10, so an older page is requested. With the whole history in (no cursor)
                // none is, so the flags stay clear and this handler goes on following the scroll.
                int visibleItemCount = layoutManager.getChildCount();
                // getChildCount is the number of attached rows on screen, getItemCount the total
                // in the adapter.
                int totalItemCount = layoutManager.getItemCount();

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if ((firstVisibleItem + visibleItemCount)==totalItemCount) {
                    if (!isLoading && lastEvaluatedKey!=null) {
                        isLoading = true;
                        isLoadingHistory=true;
                        loadMessageHistory(false);
                    }
                }
                // More than two rows above the newest means the user has scrolled away: the
                // scroll-down layout appears, and the badge is hidden only while no new messages
                // are counted. At position 2 or less the count resets and the layout hides.
                if(firstVisibleItem>2){
                    if(newMessageCount ==0){
                        binding.emailText.setVisibility(View.GONE);
                    }
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }else {
                    newMessageCount =0;
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * notifyAdapter is true only for the first request, made from initView, and only that request
     * carries the project extras. Each request asks for ten messages, scoped by a key of own id
     * then receiver id; for example, profile 12 and receiver 34 give "#message#12-34".
     */
    private void loadMessageHistory(boolean notifyAdapter) {
        try{
            JSONObject object = new JSONObject();
            object.put("senderId",activity.getProfileId());
            object.put("receiverId",receiverId);
            object.put("partitionKey","#message#"+activity.getProfileId()+"-"+ receiverId);
            object.put("limit",10);
            if(notifyAdapter){
                if(chatData!=null && !TextUtils.isEmpty(chatData.get("isProject"))){
                    object.put("isProject",chatData.get("isProject"));
                }
            }
            if(notifyAdapter){
                if(chatData!=null && !TextUtils.isEmpty(chatData.get("projectType"))){
                    object.put("projectType",chatData.get("projectType"));
                }
            }
            if(notifyAdapter){
                if(chatData!=null && !TextUtils.isEmpty(chatData.get("projectId"))){
                    object.put("projectId",chatData.get("projectId"));
                }
            }
            // A null cursor means the last page was already received, so nothing is emitted.
            if(lastEvaluatedKey==null)
                return;
            object.put("lastEvaluatedKey",lastEvaluatedKey);
            Log.e("AAAAAA","getMessageHistory..."+object.toString());
            activity.socket.emit("getMessageHistory",object);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Only the previously accepted live message is remembered, so a repeated delivery is dropped
     * only when it immediately follows the same messageId.
     */
    private ChatMessageList.DataChatList lastMessage=null;
    /**
     * Runs on the socket thread. The cursor is updated at once, while list changes for a non-empty
     * page are posted to the UI thread. An empty page only hides the shimmer and leaves both
     * loading flags as they were.
     */
    private void onHistoryLoaded(Object[] ll) {
        Log.e("AAAAAA","loadMessageHistory"+ll[0].toString());
        ChatMessageList list = new Gson().fromJson(ll[0].toString(),ChatMessageList.class);
        if(list.data.lastEvaluatedKey!=null){
            try{
                // Round-trips the model's key through Gson JSON into an org.json object, which is
                // what the emitted payload needs. A parse failure keeps the previous cursor.
                lastEvaluatedKey = new JSONObject(new Gson().toJson(list.data.lastEvaluatedKey));
            }catch (JSONException je){
                je.printStackTrace();
            }
        }else{
            lastEvaluatedKey=null;
        }

        if(list.data.dataChatList.size()>0){
            if(messages!=null && messages.size()>0){
                List<ChatMessageList.DataChatList> results =  list.data.dataChatList;
                // Merging an older page: the page is reversed and appended after the current
                // oldest row. For example, list [m3, m2] and page [m0, m1] become [m3, m2, m1,
                // m0]. The whole list is then put in chronological order, day flags are recomputed
                // from a fresh null date, and the list is reversed back.
                activity.runOnUiThread(()->{
                    Collections.reverse(results);
                    messages.addAll(results);
                    Collections.reverse(messages);
                    // This local shadows the field, so recomputing the full list does not disturb
                    // the date kept for live messages.
                    Date lastMessageDate =null;
                    for (ChatMessageList.DataChatList message : messages) {
                        Date date = KeyboardUtils.parseDate("yyyy-MM-dd'T'hh:mm:ss",KeyboardUtils.reformatDate(String.valueOf(message.messageCreatedAt), "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'"));
                        message.isDayChange = !KeyboardUtils.isSameDay(lastMessageDate, date);
                        lastMessageDate = date;
                    }
                    Collections.reverse(messages);
                    refreshAdapter();
                });

            }else{
                // First page: the list is created here on the socket thread and then displayed by
                // onFirstHistoryLoaded on the UI thread.
                messages=new ArrayList<>();
                messages.addAll(list.data.dataChatList);
                // The seen event is sent only if no live messages were counted as unread before
                // the first page arrived.
                if(newMessageCount ==0){
                    sendMessageSeen();
                }
                activity.runOnUiThread(()->{
                    onFirstHistoryLoaded();
                });
            }
            // Cleared before the posted UI work runs; isLoading stays set until the merge or first
            // display finishes, which still blocks a duplicate request.
            isLoadingHistory =false;
        }else{
            activity.runOnUiThread(()->{
                hideShimmer();
            });
        }
        // A response without project data keeps whatever project was already known.
        if(list.data!=null && list.data.project!=null){
            project =list.data.project;
        }
    }

    private void hideShimmer() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    private void onFirstHistoryLoaded() {
        populateMessages();
        isLoading=false;
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
        isLoading=false;
    }

    /**
     * Emits messageSeen for the conversation key. It is called after the first page and whenever a
     * live message is addressed to this profile.
     */
    private void sendMessageSeen() {
        try{
            JSONObject object = new JSONObject();
            object.put("partitionKey","#message#"+activity.getProfileId()+"-"+ receiverId);
            object.put("senderId",activity.getProfileId());
            object.put("receiverId",receiverId);
            Log.e("AAAAAA","messageSeen..."+object.toString());
            activity.socket.emit("messageSeen",object);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Bottom-sheet-styled dialog. Width and gravity are copied into new params but applied only
     * after show, together with a transparent background.
     */
    private void showAttachmentDialog() {
        final Dialog mBottomSheetDialog = new Dialog (activity, R.style.Theme_Design_Light_BottomSheetDialog);
        mBottomSheetDialog.setTitle(null);
        mBottomSheetDialog.setContentView(R.layout.dialog_camera_document_select);
        mBottomSheetDialog.setCancelable(true);
        TextView btnCancel = mBottomSheetDialog.findViewById(R.id.btn_cancel);
        LinearLayout llCamera = mBottomSheetDialog.findViewById(R.id.ll_camera);
        LinearLayout llDocument = mBottomSheetDialog.findViewById(R.id.ll_document);
        llCamera.setOnClickListener((v)->{
            onCameraSelected(mBottomSheetDialog,v);
        });
        llDocument.setOnClickListener((v)->{
            onDocumentSelected(mBottomSheetDialog,v);
        });
        btnCancel.setOnClickListener((v)-> mBottomSheetDialog.dismiss());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(Objects.requireNonNull(mBottomSheetDialog.getWindow()).getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        mBottomSheetDialog.show();

        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.getWindow().setAttributes(params);
    }
    /**
     * With storage permission already granted, the image picker flow starts at once; otherwise the
     * disclosure dialog comes first and its accept starts it. The sheet is dismissed either way.
     */
    private void onCameraSelected(Dialog mBottomSheetDialog, View v) {
        if(activity.hasStoragePermission()){
            requestFilePermissions(false);
        }else{
            new StorageDisclosureDialog(activity, new StorageDisclosureDialog.DisclosureListener(){
                @Override
                public void onAccept() {
                    requestFilePermissions(false);
                }
            });
        }
        mBottomSheetDialog.dismiss();
    }
    /**
     * Same flow as the camera option, but requestFilePermissions(true) opens the document picker.
     */
    private void onDocumentSelected(Dialog mBottomSheetDialog, View v) {
        if(activity.hasStoragePermission()){
            requestFilePermissions(true);
        }else{
            new StorageDisclosureDialog(activity, new StorageDisclosureDialog.DisclosureListener(){
                @Override
                public void onAccept() {
                    requestFilePermissions(true);
                }
            });
        }
        mBottomSheetDialog.dismiss();
    }

    /**
     * Registers getMessage again; because listen replaces the earlier handler, repeated calls
     * never stack listeners.
     */
    void reloadMessages(){
        subscribeMessages();
    }

    /** What this screen listens to on the app-wide socket, one listener an event, taken off when it closes. */
    private final HashMap<String, Emitter.Listener> listeners = new HashMap<>();

    /**
     * put returns the handler this object registered earlier for the same event, which is taken
     * off the socket before the new one goes on. Each event therefore has at most one handler from
     * this screen, and the map always matches what is registered.
     */
    private void listen(String event, Emitter.Listener listener) {
        Emitter.Listener previous = listeners.put(event, listener);
        if (previous != null) {
            activity.socket.off(event, previous);
        }
        activity.socket.on(event, listener);
    }

    /**
     * Clearing the map after removal lets a later listen start fresh without trying to remove
     * handlers already gone.
     */
    void unsubscribe() {
        for (Map.Entry<String, Emitter.Listener> entry : listeners.entrySet()) {
            activity.socket.off(entry.getKey(), entry.getValue());
        }
        listeners.clear();
    }

    /** The socket's presence news: the status line follows the other party. */
    void onOnlineStatusChanged(ChatList.Datum datum, int online) {
        // Presence updates for anyone but the current receiver are ignored.
        if (datum.id == receiverId) {
            activity.runOnUiThread(() -> binding.bioText.setText(online == 1 ? "Active now" : "Offline"));
        }
    }

    public void subscribeMessages() {
        listen("getMessage", (ll)->{
            onMessageReceived(ll);
        });
    }

    /**
     * The upload check runs on the socket thread after the message is posted. pendingUploads is 0
     * by default, so any message with no uploads pending tries the dismiss, which is guarded by
     * isShowing.
     */
    private void onMessageReceived(Object[] ll) {
        Log.e("AAAAAA","getMessage"+ll[0].toString());
        activity.runOnUiThread(()->{
            handleIncomingMessage(ll);
        });
        if(pendingUploads==0){
            hideUploadProgress();
        }
    }

    private void handleIncomingMessage(Object[] ll) {
        ChatMessageList.DataChatList message = new Gson().fromJson(ll[0].toString(),ChatMessageList.DataChatList.class);
        // Ignore messages that belong to another conversation
        try{
            // A message from someone else is kept only if it comes from receiverId, and one marked
            // as self only if it went to receiverId (this user's other devices write to others
            // too). An id that does not parse skips both checks, and the message is kept.
            if(!message.self && receiverId!=Integer.parseInt(message.senderId)){
                return;
            }
            if(message.self && receiverId!=Integer.parseInt(message.receiverId)){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // An exact repeat of the last accepted message is dropped before it can be inserted twice.
        if(lastMessage!=null && message.messageId.equals(lastMessage.messageId)){
            return;
        }

        lastMessage=message;
        if(messages==null){
            messages =new ArrayList<>();
        }

        // Compared with the field lastMessageDate, which the first page and earlier live messages
        // left as the newest known date.
        Date date = KeyboardUtils.parseDate("yyyy-MM-dd'T'hh:mm:ss",KeyboardUtils.reformatDate(String.valueOf(message.messageCreatedAt), "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'"));
        message.isDayChange = !KeyboardUtils.isSameDay(lastMessageDate, date);
        lastMessageDate = date;

        // Index 0 is the newest row, drawn at the bottom by the reverse layout.
        messages.add(0,message);
        // parseInt throws if receiverId in the message is not numeric; this call is outside the
        // try above.
        if(activity.getProfileId()==Integer.parseInt(message.receiverId)){
            sendMessageSeen();
        }
        // A live message that arrives before any page has been shown creates the adapter itself
        // over the same list.
        if(adapter!=null){
            adapter.notifyItemInserted(0);
        }else{
            adapter = new ChatMessagesAdapter(messages, activity);
            binding.listView.setAdapter(adapter);
        }
        // Near the bottom (positions 0 to 4) the list follows the new message; otherwise the badge
        // count grows. For example, with the first visible row at 8, the badge reads 1 after one
        // message. A stored -1 also counts as away.
        if(firstVisibleItem >=0 && firstVisibleItem <5){
            binding.listView.scrollToPosition(0);
        }else{
            newMessageCount++;
            binding.emailText.setVisibility(View.VISIBLE);
            binding.emailText.setText(""+newMessageCount);
        }
    }

    private void hideUploadProgress() {
        try{
            if(uploadDialog!=null && uploadDialog.isShowing()){
                uploadDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the ids listed here act; any other view id falls through to the empty default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
            case R.id.img_setting:
                showChatSettings();
                break;
            case R.id.img_send:
                // The socket is (re)connected before every send attempt, even when the input turns
                // out blank.
                activity.connectSocket(activity);
                if(!activity.isBlank(getInputText())){
                    sendMessage("","");
                }
                break;
            case R.id.img_attach:
                showAttachmentDialog();
                break;
            // Resets the unread badge and jumps to the newest row at position 0.
            case R.id.ivScrollDown:
            case R.id.tvNewMessageCount:
                try {
                    newMessageCount =0;
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.listView.scrollToPosition(0);
                    binding.emailText.setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on every open and rebinds the row fields to it, so callbacks always
     * touch the latest dialog's views.
     */
    private void showChatSettings() {
        settingsDialog = new Dialog (activity);
        settingsDialog.setTitle(null);
        settingsDialog.setContentView(R.layout.dialog_chat_setting);
        settingsDialog.setCancelable(true);
        TextView btnCancel = settingsDialog.findViewById(R.id.btn_cancel);
        viewProfileView = settingsDialog.findViewById(R.id.tv_view_profile);
        TextView muteView = settingsDialog.findViewById(R.id.tv_mute);
        manageProjectView = settingsDialog.findViewById(R.id.tv_manage_project);
        TextView reportView = settingsDialog.findViewById(R.id.tv_report_freelancer);
        hireView = settingsDialog.findViewById(R.id.tv_hire);
        hireProgress = settingsDialog.findViewById(R.id.progress_bar);
        profileProgress = settingsDialog.findViewById(R.id.progress_bar_profile);
        manageProjectProgress = settingsDialog.findViewById(R.id.progress_bar_manage_project);

        // Muting needs the project flag, so the row appears only once a history response supplied
        // project, labelled from its current c_mute.
        if(project!=null){
            muteView.setVisibility(View.VISIBLE);
            muteView.setText(project.c_mute ? activity.getString(R.string.unmute_conversation) : activity.getString(R.string.mute_conversation));
        }else{
            muteView.setVisibility(View.GONE);
        }

        hireView.setOnClickListener(this::hireAgent);
        viewProfileView.setOnClickListener(this::onViewProfileClick);
        muteView.setOnClickListener(this::onMuteClick);
        manageProjectView.setOnClickListener(this::onManageProjectClick);
        reportView.setOnClickListener(this::onReportClick);
        btnCancel.setOnClickListener(this::dismissSettings);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(Objects.requireNonNull(settingsDialog.getWindow()).getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        settingsDialog.show();

        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingsDialog.getWindow().setAttributes(params);
    }

    /**
     * Sends the opposite of the current flag; project changes only when the server's response
     * arrives.
     */
    private void onMuteClick(View view) {
        settingsDialog.dismiss();
        sendMuteUnmute(!project.c_mute);
    }

    /**
     * The key here puts receiverId first and the own id second; for example, receiver 34 and
     * profile 12 give "#message#34-12".
     */
    private void sendMuteUnmute(boolean muteStatus){
        try{
            JSONObject object = new JSONObject();
            object.put("c_mute",muteStatus);
            object.put("profile_type_id","2");
            object.put("partitionKey","#message#"+receiverId+"-"+activity.getProfileId());
            Log.e("AAAAAA","userToMuteUnmute..."+object.toString());
            activity.socket.emit("userToMuteUnmute",object);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    private void dismissSettings(View view) {
        settingsDialog.dismiss();
    }

    /**
     * Takes the part of chatId after the first "-" as an integer id; for example, "7-45" requests
     * 45. The result comes back through showExpertLoading, showExpertInfo or onExpertInfoError. A
     * missing part or non-numeric value lands in the catch and shows the toast.
     */
    private void hireAgent(View view) {
        try{
            if(!TextUtils.isEmpty(chatId)){
                activity.setExpertInfoCallback(this);
                activity.requestExpertInfo(Integer.parseInt(chatId.split("-")[1]));
            }else{
                activity.showToast("Agent has not been hired on this project");
            }
        }catch (Exception e){
            e.printStackTrace();
            activity.showToast("Agent has not been hired on this project");
        }
    }

    /**
     * Does nothing while receiverId is still 0.
     */
    private void onViewProfileClick(View view) {
        if(receiverId !=0){
            loadAgentProfile(receiverId);
        }
    }

    /**
     * Closes settings and opens the in-app support message composer.
     */
    private void onReportClick(View view) {
        settingsDialog.dismiss();
        Intercom.client().displayMessageComposer();
    }

    /**
     * From a detail screen this just returns to it. Otherwise a known project type opens its
     * lookup while an unknown type does nothing, and a missing project or id 0 closes the dialog.
     */
    private void onManageProjectClick(View view) {
        try{
            if(isDetailScreen){
                settingsDialog.dismiss();
                activity.onBackPressed();
            }else{
//                1=Gig, 2=Job, 3=Custom gig
                if(project!=null && project.projectId!=0) {
                    if (project.projectType.equalsIgnoreCase("1")) {
                        loadGigDetail(project.projectId);
                    } else if (project.projectType.equalsIgnoreCase("2")) {
                        loadJobDetails(project.projectId);
                    } else if (project.projectType.equalsIgnoreCase("3")) {
                        loadCustomGigDetail(project.projectId);
                    }
                }else{
                    // No project or an id of 0, so there is nothing to open.
                    settingsDialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Without network nothing happens and no feedback is given here. Touch is blocked and the row
     * shows a spinner until logEvent or logError restores it.
     */
    void loadGigDetail(int gigId) {
        if(!activity.isNetworkAvailable()) return;

        activity.touchBlocked = true;
        manageProjectView.setVisibility(View.INVISIBLE);
        manageProjectProgress.setVisibility(View.VISIBLE);
        // The request's type is its full address, which logEvent matches by rebuilding the address
        // from project.projectId.
        new ApiRequest().execute(this, activity, ("https://gig.service.example/client/getGigDetails/"+gigId), false, null);
    }

    void loadCustomGigDetail(int gigId) {
        if(!activity.isNetworkAvailable()) return;
        activity.touchBlocked = true;
        manageProjectView.setVisibility(View.INVISIBLE);
        manageProjectProgress.setVisibility(View.VISIBLE);
        new ApiRequest().execute(this, activity, ("https://gig.service.example/client/getCustomGigDetails/"+gigId), false, null);
    }

    /**
     * Unlike the gig lookups, this uses a named request with a job_id parameter, so its type
     * string is the name.
     */
    void loadJobDetails(int gigId) {
        if(!activity.isNetworkAvailable()) return;
        activity.touchBlocked = true;
        manageProjectView.setVisibility(View.INVISIBLE);
        manageProjectProgress.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("job_id", ""+gigId);
        new ApiRequest().execute(this, activity, "JobDetailsById", true, map);
    }

    /**
     * Same blocking and spinner pattern as the project lookups, for the view-profile row.
     */
    private void loadAgentProfile(int agentProfileId) {
        if(!activity.isNetworkAvailable()) return;

        activity.touchBlocked = true;
        viewProfileView.setVisibility(View.INVISIBLE);
        profileProgress.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("agent_profile_id", ""+agentProfileId);
        new ApiRequest().execute(this, activity, "getAgentProfileInfo", true, map);
    }

    /**
     * Dispatches on the request type. Each branch opens its screen only if the response parses,
     * then restores its own row. The profile and job branches close the settings dialog and the
     * gig branches leave it open. Touch is unblocked after every result.
     */
    @Override
    public void logEvent(String response, String type, String portname, String additional) {
        if(type.equalsIgnoreCase("getAgentProfileInfo")){
            settingsDialog.dismiss();
            AgentProfile agentProfile = AgentProfile.getProfileInfo(response);
            if(agentProfile !=null){
                Intent intent = new Intent(activity, FreelancerProfileActivity.class);
                intent.putExtra("agent_profile_data", agentProfile);
                intent.putExtra("ShowHire",true);
                intent.putExtra("from",true);
                activity.startActivity(intent);
            }
            viewProfileView.setVisibility(View.VISIBLE);
            profileProgress.setVisibility(View.GONE);
        }else if(type.equalsIgnoreCase("JobDetailsById")){
            settingsDialog.dismiss();
            ProjectByID projectByID = null;
            projectByID = ProjectByID.getProjectById(response);
            if (projectByID != null) {
                Intent intent = new Intent(activity, ProjectDetailsActivity.class);
                intent.putExtra("projects", projectByID);
                activity.startActivity(intent);
            }
            manageProjectView.setVisibility(View.VISIBLE);
            manageProjectProgress.setVisibility(View.GONE);
        }else if(type.equalsIgnoreCase("https://gig.service.example/client/getGigDetails/"+project.projectId)){
            ExpertGigDetail detail = ExpertGigDetail.getGigDetail(response);
            if(detail !=null){
                Intent intent = new Intent(activity, GigDetailActivity.class);
                intent.putExtra("projectsDetail", detail);
                intent.putExtra("gigID", project.projectId);
                intent.putExtra("gigType", "2");
                activity.startActivity(intent);
            }
            manageProjectView.setVisibility(View.VISIBLE);
            manageProjectProgress.setVisibility(View.GONE);
        }else if(type.equalsIgnoreCase("https://gig.service.example/client/getCustomGigDetails/"+project.projectId)){
            ExpertGigDetail detail = ExpertGigDetail.getGigDetail(response);
            if(detail !=null){
                Intent intent = new Intent(activity, GigDetailActivity.class);
                intent.putExtra("projectsDetail", detail);
                intent.putExtra("gigID", project.projectId);
                intent.putExtra("gigType", "1");
                activity.startActivity(intent);
            }
            manageProjectView.setVisibility(View.VISIBLE);
            manageProjectProgress.setVisibility(View.GONE);
        }
        activity.touchBlocked = false;
    }

    /**
     * Unblocks touch for any failure and restores the row only for the profile and job requests.
     */
    @Override
    public void logError(Throwable error, String type, String portname) {
        activity.touchBlocked =false;
        if(type.equalsIgnoreCase("getAgentProfileInfo")){
            viewProfileView.setVisibility(View.VISIBLE);
            profileProgress.setVisibility(View.GONE);
        }else if(type.equalsIgnoreCase("JobDetailsById")) {
            manageProjectView.setVisibility(View.VISIBLE);
            manageProjectProgress.setVisibility(View.GONE);
        }
    }



    /**
     * Called by the activity when the expert lookup starts; blocks touch and swaps the hire row
     * for its spinner.
     */
    @Override
    public void showExpertLoading() {
        hireProgress.setVisibility(View.VISIBLE);
        hireView.setVisibility(View.INVISIBLE);
        activity.touchBlocked = true;
    }

    /**
     * Stores the service id and name and a one-entry experts list in preferences, restores the
     * hire row, closes settings, and opens the main screen with 2.
     */
    @Override
    public void showExpertInfo(ExpertDetail responseModel) {
        PrefsStore.putStringPref(activity, "ServiceId", ""+responseModel.serviceId);
        PrefsStore.putStringPref(activity, "LawyerService", ""+responseModel.serviceName);
        ArrayList<ExpertLawyers.Data> experts =new ArrayList<>();
        experts.add(new ExpertLawyers.Data(responseModel.profileId,responseModel.username));
        PrefsStore.saveExperts(activity,experts);

        hireProgress.setVisibility(View.GONE);
        hireView.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
        settingsDialog.dismiss();
        activity.openMainScreen(2);
    }

    @Override
    public void onExpertInfoError() {
        hireProgress.setVisibility(View.GONE);
        hireView.setVisibility(View.VISIBLE);
        activity.touchBlocked = false;
    }

    /**
     * isLocation true opens the document picker and false the image picker with camera. Each
     * allows up to two files and uses its own request code, so the activity's result handler can
     * tell them apart.
     */
    public void requestFilePermissions(final boolean isLocation) {
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues straight to the system prompt without showing a rationale.
                        permissionToken.continuePermissionRequest();
                    }
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Nothing opens unless all three permissions are granted. The
                        // permanently-denied toast below is checked separately, so both can happen
                        // on one report.
                        if (report.areAllPermissionsGranted()) {
                            if(isLocation){
                                Intent intent = new Intent(activity, NormalFilePickActivity.class);
                                intent.putExtra("MaxNumber", 2);
                                intent.putExtra("Suffix", new String[] {"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
                                activity.startActivityForResult(intent, 1024);
                            }else{
                                Intent intent = new Intent(activity, ImagePickActivity.class);
                                intent.putExtra("IsNeedCamera", true);
                                intent.putExtra("MaxNumber", 2);
                                activity.startActivityForResult(intent, 256);
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            activity.showToast("Please give permission");
                        }
                    }
                }).onSameThread()
                .check();
    }

    public void uploadFile(File file, String fileType) {
        String path = String.valueOf(file);
        // Takes the text after the last "/"; for example, a path ending in "docs/b.pdf" gives
        // "b.pdf".
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        new FileEncodeTask().execute(String.valueOf(file),fileType,fileName);
    }

    /**
     * Encodes on a background thread and sends on the main thread. The state passes through fields
     * because doInBackground returns an empty result.
     */
    private class FileEncodeTask extends AsyncTask<String,Integer,String> {

        private String encodedContent;
        private String fileName;

        @Override
        protected String doInBackground(String... params) {
            String path = params[0];
            String fileName = params[2];
            this.fileName = fileName;
            encodedContent = encodeFileToBase64(new File(path));
            return "";
        }

        @Override
        protected void onPostExecute(String response) {
            binding.progressBar.setVisibility(View.GONE);
            // sendMessage also takes whatever text is in the input as the message body and clears
            // the input afterwards.
            sendMessage(encodedContent,fileName);
            // Decremented only after the send; the dialog check happens when a getMessage event
            // arrives.
            pendingUploads -=1;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Streams the file in 10 KB chunks through an encoding stream into memory, so the whole
     * encoded file is held as one string. If the file cannot be opened, out is still null and ""
     * is returned. A read error mid-way returns what was encoded so far.
     */
    public String encodeFileToBase64(File file) {
        ByteArrayOutputStream out = null;
        try {
            InputStream inputStream = new FileInputStream(file.getAbsolutePath());
            byte[] buffer = new byte[10240];
            out = new ByteArrayOutputStream();
            // Base64.DEFAULT inserts line breaks in the output.
            Base64OutputStream output = new Base64OutputStream(out, Base64.DEFAULT);
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            // Closing flushes the final partial group and padding into out; reading out before
            // this would lose the tail.
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out == null ? "" : out.toString();
    }

    /**
     * Builds the payload from the current input text. The files array is added only when both data
     * and name are non-empty, so a failed encode sends a text-only message.
     */
    private void sendMessage(String fileData, String fileName) {
        try {
            JSONObject object = new JSONObject();
            object.put("partitionKey","#message#"+activity.getProfileId()+"-"+ receiverId);
            object.put("message",binding.searchEdit.getText().toString().trim());
            object.put("senderId",activity.getProfileId());
            object.put("receiverId",receiverId);
            if(!TextUtils.isEmpty(fileData) && !TextUtils.isEmpty(fileName)){
                JSONObject nameBase64Obj = new JSONObject();
                nameBase64Obj.put("filename",fileName);
                nameBase64Obj.put("base64",fileData);
                JSONArray jsonArray =new JSONArray();
                jsonArray.put(nameBase64Obj);
                object.put("files",jsonArray);
            }
            Log.e("AAAAAA","sendMessage"+object.toString());
            activity.socket.emit("sendMessage",object);
        }catch (JSONException e){
            Log.d("AAAAAA","error send message "+e.getMessage());
        }
        // Runs even if building the payload failed. Clearing the input fires the text watcher,
        // which reports not typing and dims the send control.
        binding.searchEdit.setText("");
    }

}
