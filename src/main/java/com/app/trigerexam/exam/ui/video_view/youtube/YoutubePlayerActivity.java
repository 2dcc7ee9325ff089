/*
 * Plays a topic video in an embedded YouTube player with a custom control UI and, for live videos,
 * a per-student chat stored in Firebase Realtime Database. Intent extras supply the video record
 * and package id. When the record's watch limit is "yes", a one-second Handler tick counts played
 * seconds while the player is PLAYING. The activity finishes once that count reaches the allowed
 * watch time, and onStop sends the newly played seconds and the seek position to the view model.
 * Live videos register a viewer on resume, unregister it on stop, load matching chat messages
 * once, then reload them when the chat node changes.
 */
package com.app.trigerexam.exam.ui.video_view.youtube;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trigerexam.exam.R;
import com.app.trigerexam.exam.databinding.ActivityYoutubePlayerBinding;
import com.app.trigerexam.exam.helper.AlertUtil;
import com.app.trigerexam.exam.helper.AppUtils;
import com.app.trigerexam.exam.helper.SharedPrefManager;
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel;
import com.app.trigerexam.exam.ui.video_view.chat.ChatAdapter;
import com.app.trigerexam.exam.ui.video_view.chat.ChatModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import java.util.ArrayList;

public class YoutubePlayerActivity extends AppCompatActivity {

    /**
     * Name of the child node under the database root that holds every chat message; both the send
     * path and the two read listeners look it up by this exact key.
     */
    private final String tableName = "chats_64783a998afedc04137fd088";
    private ActivityYoutubePlayerBinding binding;
    private TopicVideoPdfModel.Data.TopicView videoData;
    private String userId;
    private DatabaseReference databaseReference;
    private ChildEventListener chatListener;

    private final Handler handler = new Handler();
    ArrayList<ChatModel> serverChatData = new ArrayList<>();
    /**
     * Built in onCreate as student id, underscore, video id (for example "s1" and "v9" give
     * "s1_v9"), so each student only sees messages tagged with their own pair.
     */
    private String studentFilter = "";
    private float currentTime = 0;
    private String TAG = getClass().getSimpleName();
    private ArrayList<ChatModel> chatData = new ArrayList<>();
    private ChatAdapter adapter;
    private YouTubePlayer mYouTubePlayer;
    private DefaultPlayerUiController defaultPlayerUiController;
    private YoutubePlayerViewModel viewModel;
    /**
     * Seconds counted so far, seeded from the server's played time, so it is a running total
     * rather than just this visit's playback.
     */
    private int completePlayTime = 0;
    // seconds of this visit already sent by callSaveVideoTimeApi
    private int savedPlayTime = 0;
    /**
     * Allowed total seconds; compared against completePlayTime by checkWatchTimeLimit.
     */
    private int watchTime = 0;
    String currentResumePlayTime;
    /**
     * Start position in whole seconds passed to the player; the server value is truncated, so 75.8
     * becomes 75.
     */
    float resumePlayTime;
    private String packageId = null;


    // counts played seconds while the video is playing, rescheduling itself every second.
    Runnable runnableCalculateCompletePlayTime = () -> {
        // Code to execute after the delay
        completePlayTime++;
        // The tick only runs after onStateChange starts it, and that happens only for
        // watch-limited videos, so the limit check never fires for unlimited ones.
        checkWatchTimeLimit();

        // Posting again keeps the count going; a later non-PLAYING state removes the pending post
        // and stops it.
        updateVideoPlayStatus(true);

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Must run first, because every step below reads videoData.
        getIntentData();
        // "Yes".toLowerCase() is "yes", so the limit applies only when the server sends the
        // lowercase value.
        if (videoData.getWatch_limit().equals("Yes".toLowerCase())) {
            watchTime = videoData.getWatch_time();
            completePlayTime = videoData.getPlayed_time();
            resumePlayTime = videoData.getVideo_resume_time().intValue();
            // If the stored played time already meets the limit (for example 300 of 300 seconds),
            // the activity is finished before any playback starts.
            checkWatchTimeLimit();
        }

        userId = SharedPrefManager.Companion.getInstance(this).getString("tri_student_id", "");
        studentFilter = userId + "_" + videoData.get_id().get$oid();

        initYouTubePlayerView();

        if (videoData.getVideo_type().equals("live")) {
            databaseReference = FirebaseDatabase.getInstance().getReferenceFromUrl("https://your-project-id-default-rtdb.firebaseio.example/");
            initViews();
        }

        // Creates the view model that onResume and onStop use later, so it has to stay in
        // onCreate.
        viewModelObservers();

    }

    /**
     * Shows or hides the chat list, input box and send button together, keeping the chat controls
     * in one state.
     */
    private void checkAndChangeVisibility(Boolean isVisible) {
        if (isVisible) {
            binding.rvChatMsg.setVisibility(View.VISIBLE);
            binding.edtMsgText.setVisibility(View.VISIBLE);
            binding.imgSendMsg.setVisibility(View.VISIBLE);
        } else {
            binding.rvChatMsg.setVisibility(View.GONE);
            binding.edtMsgText.setVisibility(View.GONE);
            binding.imgSendMsg.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        callApi();
    }

    @Override
    protected void onStop() {
        // Pairs with setLiveUserCount in onResume, so a live viewer is counted only while the
        // screen is in the foreground.
        if (videoData.getVideo_type().equals("live"))
            viewModel.removeLiveUserCount(videoData.get_id().get$oid());
        callSaveVideoTimeApi();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Only live videos register chatListener, and it is the only path that creates
        // databaseReference, so the null check also keeps non-live videos off the database.
        if (chatListener != null)
            databaseReference.removeEventListener(chatListener);
        super.onDestroy();
    }

    // call api to update watch time
    private void callSaveVideoTimeApi() {
        // The controller is created in the player's onReady; before that there is no seek bar to
        // read the position from, so saving is skipped.
        if (videoData.getWatch_limit().equals("Yes".toLowerCase()) && defaultPlayerUiController != null) {
            String finalTime = getVideoCurrentPlayTime();
            String resumeVideoTime = String.valueOf(convertGivenTimeToSeconds(finalTime));
            // Sends only the seconds not yet reported. Example: played_time 100 and
            // completePlayTime 160 with nothing saved sends 60 and stores 60; a later stop at 190
            // sends 190 - 100 - 60 = 30.
            viewModel.saveVideoPlayTime(videoData.get_id().get$oid(), String.valueOf(completePlayTime - videoData.getPlayed_time() - savedPlayTime), resumeVideoTime, packageId);
            savedPlayTime = completePlayTime - videoData.getPlayed_time();
        }
    }

    // to convert mm:ss to seconds using minute.
    private int convertGivenTimeToSeconds(String timeString) {
        String[] timeComponents;
        int minutes;
        int seconds;
        try {
            timeComponents = timeString.split(":");
            minutes = Integer.parseInt(timeComponents[0]);
            seconds = Integer.parseInt(timeComponents[1]);
        } catch (NumberFormatException nfe) {
            return 0;
        }
        return (minutes * 60) + seconds;
    }

    private void callApi() {
        if (videoData.getVideo_type().equals("live"))
            viewModel.setLiveUserCount(videoData.get_id().get$oid());
    }

    /**
     * Errors and exceptions from the view model are only logged and never shown to the user.
     */
    private void viewModelObservers() {
        viewModel = new ViewModelProvider(this, new YoutubeViewModelFactory(getApplicationContext())).get(YoutubePlayerViewModel.class);
        viewModel.getError().observe(this, errorMsg -> Log.e(TAG, errorMsg));
        viewModel.getException().observe(this, exceptionMsg -> Log.e(TAG, String.valueOf(exceptionMsg)));
    }

    //get previous screen data
    private void getIntentData() {
        if (getIntent().hasExtra("tri_video_pdf_model")) {
            videoData = (TopicVideoPdfModel.Data.TopicView) getIntent().getSerializableExtra("tri_video_pdf_model");
            Log.d(TAG, videoData.toString());
        }
        if (getIntent().hasExtra("package_id")) {
            packageId = getIntent().getStringExtra("package_id");
        }
    }

    //  showing youtube player view in webview
    private void initYouTubePlayerView() {

        // Lets the player view follow the activity lifecycle, so the library can pause and release
        // the player with the screen.
        getLifecycle().addObserver(binding.youtubePlayer);
        AbstractYouTubePlayerListener abstractYouTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The player handle and controller exist only after this callback, so any code
                // that reads the seek bar depends on onReady having run.
                mYouTubePlayer = youTubePlayer;
                defaultPlayerUiController = new DefaultPlayerUiController(YoutubePlayerActivity.this, binding.youtubePlayer, youTubePlayer);
                defaultPlayerUiController.showYouTubeButton(false);
                defaultPlayerUiController.showUi(true);
                defaultPlayerUiController.setVideoQuality("hd720");
                binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                defaultPlayerUiController.setFullscreenButtonClickListener(view -> {

                    // Portrait requests landscape; any other orientation hands control back to the
                    // system. The layout and chat visibility then follow in onConfigurationChanged
                    // when the change reaches it.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        );
                        binding.fram.setLayoutParams(lp);
                    } else {
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        );
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        binding.fram.setLayoutParams(lp);
                    }
                });

                // Playback starts only once the player is ready, since loading needs
                // mYouTubePlayer.
                startOrResumeVideo();
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);

                // Records the on-screen position on every state change, whether the player plays,
                // pauses or buffers.
                currentResumePlayTime = getVideoCurrentPlayTime();

                if (videoData.getWatch_limit().equals("Yes".toLowerCase())) {
                    // PLAYING starts the one-second tick; every other state, such as paused,
                    // buffering or ended, cancels it, so only real playback is counted.
                    updateVideoPlayStatus(state == PlayerConstants.PlayerState.PLAYING);
                }
            }
        };

        // controls(0) hides the built-in YouTube controls, leaving DefaultPlayerUiController as
        // the only control surface.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();

        binding.youtubePlayer.initialize(abstractYouTubePlayerListener, options);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Reads the position as displayed text, such as "3:05", instead of asking the player, so the
     * result is as precise as the seek bar label.
     */
    private String getVideoCurrentPlayTime() {
        return defaultPlayerUiController.getYoutubePlayerSeekBar().getVideoCurrentTimeTextView().getText().toString();
    }

    // start or stop counting played seconds
    private void updateVideoPlayStatus(Boolean startTimerTask) {
        if (startTimerTask) {
            handler.postDelayed(runnableCalculateCompletePlayTime, 1000L);
        } else {
            if (runnableCalculateCompletePlayTime != null) {
                handler.removeCallbacks(runnableCalculateCompletePlayTime);
            }
        }
    }

    //  playing video using custom youtube ui using videoId.
    private void startOrResumeVideo() {
        // The library helper loads and plays the video when the lifecycle is resumed and otherwise
        // only cues it. Either way it starts at resumePlayTime seconds, using the id parsed from
        // the streaming URL.
        YouTubePlayerUtils.loadOrCueVideo(
                mYouTubePlayer,
                getLifecycle(),
                AppUtils.INSTANCE.extractVideoId(videoData.getStreaming_url()),
                resumePlayTime
        );
    }

    public void checkWatchTimeLimit() {
        // Uses >=, so reaching the limit exactly also ends the screen; for example a watchTime of
        // 300 finishes at the 300th counted second.
        if (completePlayTime >= watchTime) {
            AlertUtil.INSTANCE.showToastShort(this, getString(R.string.watch_time_exceeded));
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape fills the screen, hides the chat and hides the system bars; portrait restores
        // the wrapped player height and shows the chat.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubePlayer.matchParent();
            checkAndChangeVisibility(false);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubePlayer.wrapContent();
            checkAndChangeVisibility(true);
        }
    }

    private void initViews() {

        // In landscape the chat stays hidden until the orientation returns to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            checkAndChangeVisibility(true);
        }

        binding.rvChatMsg.setLayoutManager(new LinearLayoutManager(this));
        // Blank or whitespace-only input is ignored. Otherwise push() generates a unique key, each
        // field is written under it, and the input box is cleared.
        binding.imgSendMsg.setOnClickListener(view -> {
            if (!binding.edtMsgText.getText().toString().trim().isEmpty()) {
                String childId = databaseReference.child(tableName).push().getKey();
                DatabaseReference childDatabaseReference = databaseReference.child(tableName).child(childId);
                childDatabaseReference.child("name").setValue(SharedPrefManager.Companion.getInstance(this).getString("tri_user_name", ""));
                childDatabaseReference.child("user_type").setValue("student");
                childDatabaseReference.child("video_id").setValue(videoData.get_id().get$oid());
                childDatabaseReference.child("user_id").setValue(userId);
                childDatabaseReference.child("student_filter").setValue(studentFilter);
                childDatabaseReference.child("message").setValue(binding.edtMsgText.getText().toString().trim());
                childDatabaseReference.child("created").setValue(System.currentTimeMillis());
                binding.edtMsgText.setText("");
            }
        });

        //fetching data from firebase
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // fetching student chat data based on common student_filter value.
                // student_filter will be student_id + "_" + video_id
                for (DataSnapshot singleSnapshot : snapshot.getChildren()) {
                    if (singleSnapshot.getKey().equals(tableName)) {
                        for (DataSnapshot snapshots : singleSnapshot.getChildren()) {
                            ChatModel chatModel = snapshots.getValue(ChatModel.class);
                            if ((chatModel.getCreated() == null || chatModel.getCreated() == 0) || chatModel.getStudent_filter() == null)
                                continue;
                            if (chatModel.getStudent_filter().equals(studentFilter)) {
                                serverChatData.add(chatModel);
                            }
                        }
                    }
                }
                // Showing all student data to view.
                prepareChatData(serverChatData);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, error.getMessage());
            }
        });

        // Listens on the root, so onChildChanged fires when any message under tableName is added
        // or edited, and the whole matching list is rebuilt from that node. Additions and removals
        // of top-level nodes are ignored.
        chatListener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Do Nothing
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                ArrayList<ChatModel> list = new ArrayList<>();
                if (snapshot.getKey().equals(tableName)) {
                    for (DataSnapshot snapshots : snapshot.getChildren()) {
                        ChatModel chatModel = snapshots.getValue(ChatModel.class);
                        // Unlike the first load, this path skips only entries without a filter;
                        // entries with a zero created time are dropped later in prepareChatData.
                        if (chatModel.getStudent_filter() != null) {
                            if (chatModel.getStudent_filter().equals(studentFilter)) {
                                list.add(chatModel);
                            }
                        }
                    }
                    prepareChatData(list);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                // Do Nothing
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Do Nothing
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Do Nothing
            }
        });
    }

    /**
     * Replaces the shown messages with those whose created time is not 0. The adapter gets its own
     * copy of the list, and the view scrolls to the last entry so the newest message is visible.
     */
    private void prepareChatData(ArrayList<ChatModel> serverChatData) {
        chatData.clear();
        for (int i = 0; i < serverChatData.size(); i++) {
            if (!serverChatData.get(i).getCreated().equals(0L)) {
                chatData.add(serverChatData.get(i));
            }
        }

        ArrayList<ChatModel> list = new ArrayList<>(chatData);

        // The first call creates and attaches the adapter; later calls clear it and refill it
        // instead of replacing it.
        if (adapter == null) {
            adapter = new ChatAdapter(list);
            binding.rvChatMsg.setAdapter(adapter);
        } else {
            adapter.clearData();
            adapter.updateData(list);
        }
        binding.rvChatMsg.scrollToPosition(list.size() - 1);
    }
}
