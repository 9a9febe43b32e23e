/*
 * Hosts a single chat conversation: it registers itself as the chat update listener, builds a
 * ChatViewModel over the layout's binding, and forwards lifecycle events and picker results to it.
 * Accepted and rejected data become online-status changes with 1 and 0, resume reloads messages,
 * pause blanks the stored open-chat id in preferences, and destroy unsubscribes. Picked images,
 * files, videos and audio each show upload progress once for the whole batch and then upload every
 * item one at a time.
 */
package com.torviro.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ProfileEditBinding;
import com.torviro.model.ChatList;
import com.torviro.multitypepicker.media.model.PickedAudio;
import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.multitypepicker.media.model.PickedMedia;
import com.torviro.multitypepicker.media.model.PickedVideo;
import com.torviro.ui.BaseActivity;
import com.torviro.ui.chat.messaging.ChatDatumListener;
import com.torviro.util.PrefsStore;

import java.io.File;
import java.util.ArrayList;

public class ChatMessagesActivity extends BaseActivity implements ChatDatumListener {

    /**
     * Assigned in onCreate; every later callback and lifecycle method uses it, so they depend on
     * onCreate having run.
     */
    private ChatViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The listener is registered before the presenter is assigned; a callback arriving in
        // between throws inside the try block below and is only printed.
        setChatUpdateListener(this);

        ProfileEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_messages);

        presenter = new ChatViewModel(Task24Application.getInstance(), binding, this);
    }

    @Override
    public void onDatumRejected(ChatList.Datum datum) {
        try {

            // A null datum is ignored; a rejection passes status 0 here, while onDatumAccepted
            // passes 1.
            if (datum != null) {
                presenter.onOnlineStatusChanged(datum, 0);
            }

        } catch (Exception e) {
            // Any failure is printed and dropped, so a failed status update does not end the
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onDatumAccepted(ChatList.Datum datum) {
        try {

            if (datum != null) {
                presenter.onOnlineStatusChanged(datum, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so messages are reloaded
        // each time the user comes back from another screen or a picker.
        presenter.reloadMessages();
    }

    @Override
    protected void onPause() {
        // The id is cleared on every pause, not just on destroy, so it is blank whenever this
        // screen is out of the foreground.
        super.onPause();

        /*
         Clears the stored id of the open chat screen
         */
        PrefsStore.putStringPref(this, "chatOpenScreenId", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Last call made to the presenter by this activity; it is told to unsubscribe when the
        // activity is destroyed.
        presenter.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // images picked
        if (requestCode == 256) {
            // Uploads start only for a successful result with non-null data and a non-empty image
            // list; any other case does nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    // retrieve picked images
                    ArrayList<PickedImage> images = data.getParcelableArrayListExtra("ResultPickImage");

                    // For three picked images, showUploadProgress(3) is called once, then
                    // uploadFile three times, each with a File built from the picked path and the
                    // picked name.
                    if (images != null && images.size() > 0) {

                        // show upload progress
                        presenter.showUploadProgress(images.size());

                        // loop images
                        for (PickedImage currImage : images) {

                            // upload each image
                            presenter.uploadFile(new File(currImage.getPath()), currImage.getName());
                        }
                    }
                }
            }

        }
        // PICKED FILES
        else if (requestCode == 1024) {

            // Files, videos and audio follow the image pattern: one progress call with the list
            // size, then one upload per item, read through the shared PickedMedia type for getPath
            // and getName.
            if (resultCode == Activity.RESULT_OK && data != null) {

                // retrieve picked files
                ArrayList<PickedFile> filePaths = data.getParcelableArrayListExtra("ResultPickFILE");

                // show upload progress
                presenter.showUploadProgress(filePaths.size());

                // loop files
                for (PickedMedia currFile : filePaths) {

                    // upload each file
                    presenter.uploadFile(new File(currFile.getPath()), currFile.getName());
                }

            }
        }
        // PICKED VIDEOS
        else if (requestCode == 512) {

            // Videos come from their own extra key and are uploaded the same way as files.
            if (resultCode == Activity.RESULT_OK) {

                // retrieve picked videos
                ArrayList<PickedVideo> mVList = data.getParcelableArrayListExtra("ResultPickVideo");

                // show upload progress
                presenter.showUploadProgress(mVList.size());

                // loop files
                for (PickedMedia vFile : mVList) {

                    // upload each file
                    presenter.uploadFile(new File(vFile.getPath()), vFile.getName());
                }

            }
        }
        // PICKED AUDIO
        else if (requestCode == 768) {

            // Audio results use a separate extra key from images, files and videos, but the same
            // progress-then-upload loop.
            if (resultCode == Activity.RESULT_OK) {

                // retrieve picked audio
                ArrayList<PickedAudio> mAList = data.getParcelableArrayListExtra("ResultPickAudio");

                // show upload progress
                presenter.showUploadProgress(mAList.size());

                // loop files
                for (PickedMedia aFile : mAList) {

                    // upload each file
                    presenter.uploadFile(new File(aFile.getPath()), aFile.getName());
                }
            }
        }
    }

}
