/*
 * Streams one song's video from the media host and lets the user download or share it. initViews
 * takes the song at the intent's "position" from one of the two shared lists in VideoStatusApp,
 * fills the views, and posts VideoLayoutSetup, which sizes the player to 16:9 once the layout has
 * a width and only then sets the video path. Every click calls AdHelper.showInterstitialAd before
 * acting. Share buttons go through shareToApp, which records the target in the application object
 * and either shares the file at once or starts a DownloadManager download. The playback position
 * is kept in seekPosition across pause and saved state.
 */
package com.video.status.whatsapp.video.marathi;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.File;
import java.util.List;

import unnamed.HorizontalSongAdapter;
import unnamed.SongItem;
import unnamed.AdHelper;
import unnamed.AppUtils;

public class SelectedSongActivity extends AppCompatActivity implements View.OnClickListener, UniversalVideoView.VideoViewCallback {
    private static final String TAG = SelectedSongActivity.class.getName();
    /**
     * Height of the video area when not in fullscreen.
     */
    private int videoHeight;
    /**
     * These two layouts, the ad and the back button are hidden together in fullscreen by
     * setControlsVisibility.
     */
    RelativeLayout detailsLayout;
    RelativeLayout secondLayout;
    ImageView whatsappDirectButton;
    RecyclerView relatedRecyclerView;

    /**
     * Controlling whether it is fullscreen playing mode or not.
     */
    private boolean fullscreen;

    ImageView playButton;
    ImageView whatsappShareButton;
    ImageView instagramShareButton;
    ImageView facebookShareButton;
    ImageView messengerShareButton;
    ImageView hikeShareButton;
    ImageView shareButton;
    ImageView backButton;

    TextView titleView;
    View videoLayout;
    /**
     * Last position read in onPause and carried through saved state. Zero means play from the
     * start, because onClick only seeks when the value is above zero.
     */
    private int seekPosition;

    UniversalVideoView videoView;
    UniversalMediaController mediaController;


    AdView adView;
    ImageView downloadButton;
    ImageView thumbView;
    /**
     * Set in initViews from the shared list. Every URL built in this class is the media base URL
     * plus one of this item's paths.
     */
    SongItem currentSong;
    /**
     * Index into the chosen shared list, from the intent's "position" extra, defaulting to 0.
     */
    int position = 0;

    /**
     * The strip shows the whole list the current song came from, so the current song appears in it
     * too.
     */
    private void setupRelatedList(List<Object> songs) {
        relatedRecyclerView = (RecyclerView) findViewById(R.id.relatedRecyclerView);
        relatedRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        relatedRecyclerView.setAdapter(new HorizontalSongAdapter(this, songs));
    }

    /**
     * ActionBar showing/hiding by full screen playing condition
     */
    private void setActionBarVisible(boolean visible) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            if (visible) {
                ab.show();
            } else {
                ab.hide();
            }
        }
    }

    /**
     * Once laid out, sizes the video area to 16:9 and loads the video.
     */
    private void postVideoLayoutSetup() {
        // post runs the setup after the view has been laid out, when getWidth no longer returns 0
        // and the 16:9 height can be computed.
        videoLayout.post(new VideoLayoutSetup());
    }

    /**
     * The existence check and the destination both use the file name AppUtils derives from the
     * full video URL, so a finished download is found by later checks under the same name.
     */
    public void downloadVideo() {
        if (AppUtils.isVideoDownloaded(SelectedSongActivity.this, AppUtils.getFileName("http://media-host.example/video_status_api/" + currentSong.getVideoPath()))) {
            Toast.makeText(SelectedSongActivity.this, "The File Is Already Downloaded...", Toast.LENGTH_SHORT).show();
        } else {

            // This folder holds the download's destination and must match the one rebuilt in
            // shareVideo. The result of mkdirs is not checked.
            File folder = new File(Environment.getExternalStorageDirectory() +

                    "/" + getResources().getString(R.string.app_name));

            if (!folder.exists()) {
                folder.mkdirs();
            }

            {
                // The manager and, below, the enqueued id are kept on the application object,
                // where they outlive this screen.
                VideoStatusApp.getInstance().downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("http://media-host.example/video_status_api/" + currentSong.getVideoPath());

                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Lets the media scanner index the finished file.
                request.allowScanningByMediaScanner();
                // The notification stays up while downloading and remains after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Wi-Fi and mobile data are both allowed, but not while roaming.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle("" + currentSong.getTitle())
                        .setDescription("Downloading...")
                        // Since Android 10 a public directory must be a standard one, so the
                        // folder is given as a file Uri.
                        .setDestinationUri(Uri.fromFile(new File(folder,

                                AppUtils.getFileName("http://media-host.example/video_status_api/" + currentSong.getVideoPath()))));
                // Only one id is kept, so a second download replaces the id of the first.
                VideoStatusApp.getInstance().downloadId = VideoStatusApp.getInstance().downloadManager.enqueue(request);
            }
        }
    }

    /**
     * onScaleChange passes GONE when entering fullscreen and VISIBLE when leaving it.
     */
    public void setControlsVisibility(int visibility) {
        adView.setVisibility(visibility);

        secondLayout.setVisibility(visibility);
        detailsLayout.setVisibility(visibility);
        backButton.setVisibility(visibility);
    }

    /**
     * This overload is the player's callback, separate from the activity's onPause(); it only
     * logs.
     */
    @Override
    public void onPause(MediaPlayer mp) {
        Log.d(TAG, "onPause UniversalVideoView callback");
    }

    /**
     * Shares the video to the given app, downloading it first if needed.
     */
    public void shareToApp(String targetApp) {
        // The target and this screen are stored before the download check so that they are still
        // set when a missing file has downloaded. The target is cleared after a share attempt, and
        // both in onDestroy.
        VideoStatusApp.getInstance().shareTarget = targetApp;
        VideoStatusApp.getInstance().currentActivity = this;

        // If the file exists, it is shared now. Otherwise only the download starts, and nothing is
        // shared in this call.
        if (AppUtils.isVideoDownloaded(SelectedSongActivity.this, AppUtils.getFileName("http://media-host.example/video_status_api/" + currentSong.getVideoPath()))) {
            shareVideo();
        } else {
            downloadVideo();
        }

    }

    /**
     * Called by the player when it enters or leaves fullscreen. Fullscreen makes the video area
     * fill its parent. Leaving restores videoHeight, which stays 0 if VideoLayoutSetup has not run
     * yet.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.fullscreen = isFullscreen;

        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            videoLayout.setLayoutParams(layoutParams);
            setControlsVisibility(View.GONE);

        } else {
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = this.videoHeight;
            videoLayout.setLayoutParams(layoutParams);
            setControlsVisibility(View.VISIBLE);
        }
        setActionBarVisible(!isFullscreen);
    }

    /**
     * Acts on VideoStatusApp.shareTarget. The one package compared by name gets only a text invite
     * with the store link. "other" opens a chooser, and any other value is set as the explicit
     * receiving package. Nothing happens if the file is missing. Failures in the video branch,
     * such as no app handling the intent, show a toast. The text branch has its own catch, so its
     * failures show nothing.
     */
    public void shareVideo() {
        Intent videoShare = null;
        try {

            if (AppUtils.isVideoDownloaded(SelectedSongActivity.this, AppUtils.getFileName("http://media-host.example/video_status_api/" + currentSong.getVideoPath()))) {
                // Rebuilds the path downloadVideo wrote to: the external storage root, the folder
                // named after the app, and the derived file name.
                File vidFile = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name)
                        + "/" + AppUtils.getFileName("http://media-host.example/video_status_api/" + currentSong.getVideoPath()));
                if (VideoStatusApp.getInstance().shareTarget.equals("com.facebook.katana")) {
                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);

                        String sharemessage = "Become Famous with your whatsApp status & stories. \nJust download this app.\n\n"
                                + getResources().getString(R.string.app_name)
                                + "\n\nhttps://play.google.com/store/apps/details?id="
                                + getPackageName();
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                sharemessage);

                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    } catch (Exception e) {
                    }
                } else {

                    videoShare = new Intent(Intent.ACTION_SEND);
                    videoShare.setType("video/*");
                    videoShare.putExtra(Intent.EXTRA_TEXT, "Download More Videos for WhatsApp here https://play.google.com/store/apps/details?id=com.video.status.whatsapp.video.marathi");
                    // The receiving app reads the file through the app's FileProvider, under a
                    // read grant.
                    videoShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", vidFile));
                    videoShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // "other" is the value the general share button passes through shareToApp.
                    if (VideoStatusApp.getInstance().shareTarget.equals("other")) {
                        startActivity(Intent.createChooser(videoShare, "Share Via..."));
                    } else {
                        videoShare.setPackage(VideoStatusApp.getInstance().shareTarget);
                        startActivity(videoShare);
                    }


                }
                // Cleared only after an attempt on an existing file. A call that finds no file
                // leaves the target set.
                VideoStatusApp.getInstance().shareTarget = "";
            }
        } catch (Exception e) {
            Toast.makeText(SelectedSongActivity.this, "Unable to share please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(MediaPlayer mp) {
        Log.d(TAG, "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        Log.d(TAG, "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        Log.d(TAG, "onBufferingEnd UniversalVideoView callback");
    }

    /**
     * While fullscreen, back only leaves fullscreen; the screen closes on the next back press.
     */
    @Override
    public void onBackPressed() {
        if (this.fullscreen) {
            videoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch for every click, including play and back.
        AdHelper.showInterstitialAd(getApplicationContext());
        switch (view.getId()) {
            case R.id.ivPlay:
                // Hiding the thumbnail and play button uncovers the player underneath.
                playButton.setVisibility(View.GONE);
                thumbView.setVisibility(View.GONE);
                // seekPosition is nonzero only after onPause caught a playing video or saved state
                // was restored.
                if (seekPosition > 0) {
                    videoView.seekTo(seekPosition);
                }
                videoView.start();
                mediaController.setTitle("" + currentSong.getTitle());
                break;
            case R.id.ivdownload:
                downloadVideo();
                break;
            // Both of these buttons send to the same package.
            case R.id.shareWhatsappDirect:
                shareToApp("com.whatsapp");
                break;
            case R.id.ivShareWhatsapp:
                shareToApp("com.whatsapp");
                break;
            case R.id.ivShareInsta:
                shareToApp("com.instagram.android");
                break;
            case R.id.ivShareFb:
                shareToApp("com.facebook.katana");
                break;
            case R.id.ivShareMsnger:
                shareToApp("com.facebook.orca");

                break;
            case R.id.ivShareHike:
                shareToApp("com.bsb.hike");
                break;
            case R.id.ivShare:
                shareToApp("other");
                break;
            case R.id.ivBack:
                // Goes through onBackPressed, so it follows the same fullscreen rule as the system
                // back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Builds the screen. DownloadCompleteReciever runs it again when the download of a pending
     * share finishes.
     */
    void initViews() {
        // Inflating again replaces every view, which is why each field and listener below is set
        // again on every call.
        setContentView(R.layout.activity_selected_song);


        position = getIntent().getIntExtra("position", 0);
        detailsLayout = (RelativeLayout) findViewById(R.id.relDetails);
        secondLayout = (RelativeLayout) findViewById(R.id.relSecond);
        thumbView = (ImageView) findViewById(R.id.ivThumb);
        playButton = (ImageView) findViewById(R.id.ivPlay);
        downloadButton = (ImageView) findViewById(R.id.ivdownload);
        whatsappDirectButton = (ImageView) findViewById(R.id.shareWhatsappDirect);
        whatsappShareButton = (ImageView) findViewById(R.id.ivShareWhatsapp);
        instagramShareButton = (ImageView) findViewById(R.id.ivShareInsta);
        facebookShareButton = (ImageView) findViewById(R.id.ivShareFb);
        messengerShareButton = (ImageView) findViewById(R.id.ivShareMsnger);
        hikeShareButton = (ImageView) findViewById(R.id.ivShareHike);
        shareButton = (ImageView) findViewById(R.id.ivShare);
        backButton = (ImageView) findViewById(R.id.ivBack);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // isFromCat selects categorySongs instead of songs, and both the current song and the
        // related strip come from that list. The cast needs a SongItem at that index, and an index
        // past the list's end throws.
        if (getIntent().getBooleanExtra("isFromCat", false)) {
            currentSong = (SongItem) VideoStatusApp.getInstance().categorySongs.get(position);
            setupRelatedList(VideoStatusApp.getInstance().categorySongs);
        } else {
            currentSong = (SongItem) VideoStatusApp.getInstance().songs.get(position);
            setupRelatedList(VideoStatusApp.getInstance().songs);
        }

        // The thumbnail URL is the base URL plus the thumbnail path. The source image is cached on
        // disk.
        Glide.with(this).load("http://media-host.example/video_status_api/" + currentSong.getThumbnailPath()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(thumbView);
        titleView.setText(currentSong.getTitle());
        playButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        whatsappDirectButton.setOnClickListener(this);
        whatsappShareButton.setOnClickListener(this);
        instagramShareButton.setOnClickListener(this);
        facebookShareButton.setOnClickListener(this);
        messengerShareButton.setOnClickListener(this);
        hikeShareButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        //Admob
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        videoLayout = findViewById(R.id.video_layout);
        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);

        videoView.setMediaController(mediaController);
        // Posted before the callbacks are attached; the video source is set later, inside the
        // posted runnable.
        postVideoLayoutSetup();
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(new CompletionLogger());

    }

    @Override
    protected void onDestroy() {
        // Clears the pending share and the screen reference, so the application object holds
        // nothing that points at this destroyed activity.
        VideoStatusApp.getInstance().shareTarget = "";
        VideoStatusApp.getInstance().currentActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");

        // Only a playing video updates seekPosition, so pausing while already paused keeps the
        // earlier value.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 when the key is absent, which onClick treats as starting from the
        // beginning.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d(TAG, "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        // Saves seekPosition, the value from the last onPause, while the log line shows the
        // player's position at this moment.
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    /**
     * Sets the non-fullscreen height to width times 9/16, truncated. For example, a
     * 1080-pixel-wide layout gives 1080 * 9 / 16 = 607.5, stored as 607.
     */
    class VideoLayoutSetup implements Runnable {
        @Override
        public void run() {
            videoHeight = (int) ((videoLayout.getWidth() * 9f) / 16f);
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight;
            videoLayout.setLayoutParams(layoutParams);
            // Loading starts only here, after the size is set.
            videoView.setVideoPath("http://media-host.example/video_status_api/" + currentSong.getVideoPath());
            videoView.requestFocus();
        }
    }

    /**
     * Only logs. Nothing here shows the thumbnail or play button again after the video ends.
     */
    class CompletionLogger implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG, "onCompletion ");
        }
    }
}
