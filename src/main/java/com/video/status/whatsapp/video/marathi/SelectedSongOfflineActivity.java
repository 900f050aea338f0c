/*
 * Plays and shares a video file already on the device, passed as a File in the intent's "data"
 * extra. onCreate fills the views, hides the download button, loads a native ad and a banner ad,
 * and posts VideoLayoutSetup, which sizes the player to 16:9 and sets the file as its source.
 * Share buttons store the target in VideoStatusApp and share only when AppUtils reports the file
 * as downloaded; this screen never downloads. seekPosition keeps the playback position across
 * pause and saved state.
 */
package com.video.status.whatsapp.video.marathi;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.File;

import unnamed.AdHelper;
import unnamed.AppUtils;

public class SelectedSongOfflineActivity extends AppCompatActivity implements View.OnClickListener, UniversalVideoView.VideoViewCallback {
    private static final String TAG = SelectedSongOfflineActivity.class.getName();
    /**
     * Height of the video area when not in fullscreen.
     */
    private int videoHeight;
    /**
     * Hidden with the ad and back button in fullscreen by setControlsVisibility.
     */
    RelativeLayout detailsLayout;
    RelativeLayout secondLayout;
    ImageView whatsappDirectButton;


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
    private int seekPosition;

    UniversalVideoView videoView;
    UniversalMediaController mediaController;
    AdView adView;
    ImageView downloadButton;
    ImageView thumbView;

    /**
     * Set from the intent in onCreate. shareVideo overwrites it with a rebuilt path, so later
     * calls start from that path.
     */
    File videoFile;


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
        videoLayout.post(new VideoLayoutSetup());

    }

    /**
     * Makes no existence check of its own; shareToApp checks before calling.
     */
    public void shareVideo() {
        Intent shareIntent = null;
        try {

            // The new path is the external storage root, the folder named after the app, and the
            // name AppUtils derives from the base URL joined to the current absolute path.
            videoFile = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name)
                    + "/" + AppUtils.getFileName("http://media-host.example/video_status_api/" + videoFile.getAbsolutePath()));
            // For this one package only a text invite with the store link is sent, not the video.
            if (VideoStatusApp.getInstance().shareTarget.equals("com.facebook.katana")) {
                try {
                    Intent textShareIntent = new Intent();
                    textShareIntent.setAction(Intent.ACTION_SEND);

                    String sharemessage = "Become Famous with your whatsApp status & stories. \nJust download this app.\n\n"
                            + getResources().getString(R.string.app_name)
                            + "\n\nhttps://play.google.com/store/apps/details?id="
                            + getPackageName();
                    textShareIntent.putExtra(Intent.EXTRA_TEXT,
                            sharemessage);

                    textShareIntent.setType("text/plain");
                    startActivity(textShareIntent);
                } catch (Exception e) {
                }
            } else {

                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download More Videos for WhatsApp here https://play.google.com/store/apps/details?id=com.video.status.whatsapp.video.marathi");
                // The receiving app reads the file through the app's FileProvider, under a read
                // grant.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // "other" comes from the general share button and opens a chooser. Any other value
                // becomes the explicit receiving package.
                if (VideoStatusApp.getInstance().shareTarget.equals("other")) {
                    startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                } else {
                    shareIntent.setPackage(VideoStatusApp.getInstance().shareTarget);
                    startActivity(shareIntent);
                }
            }
            // Cleared after every attempt that reaches this line, whichever branch ran.
            VideoStatusApp.getInstance().shareTarget = "";
        } catch (Exception e) {
            Toast.makeText(SelectedSongOfflineActivity.this, "Unable to share please try again.", Toast.LENGTH_SHORT).show();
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
     * The player's callback overload, separate from the activity's onPause(); it only logs.
     */
    @Override
    public void onPause(MediaPlayer mp) {
        Log.d(TAG, "onPause UniversalVideoView callback");
    }

    /**
     * Shares the video to the given app if it is in the download folder.
     */
    public void shareToApp(String targetApp) {
        // Unlike the streaming screen, currentActivity is not set here. When the check fails,
        // nothing happens: no download and no message.
        VideoStatusApp.getInstance().shareTarget = targetApp;

        if (AppUtils.isVideoDownloaded(SelectedSongOfflineActivity.this, AppUtils.getFileName("http://media-host.example/video_status_api/" + videoFile.getAbsolutePath()))) {
            shareVideo();
        }

    }

    /**
     * Fullscreen fills the parent and hides the controls and action bar. Leaving restores
     * videoHeight from VideoLayoutSetup.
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
     * While fullscreen, back only leaves fullscreen.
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
        // Runs before the switch for every click.
        AdHelper.showInterstitialAd(getApplicationContext());
        switch (view.getId()) {
            case R.id.ivPlay:
                playButton.setVisibility(View.GONE);
                thumbView.setVisibility(View.GONE);
                // Seeks only when onPause or restored state left a position above zero.
                if (seekPosition > 0) {
                    videoView.seekTo(seekPosition);
                }
                videoView.start();
                // The title comes from the file name, since there is no song item here.
                mediaController.setTitle("" + videoFile.getName());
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
                onBackPressed();
                break;
            // Also reached by the hidden download button, whose listener is set in onCreate.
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
        setContentView(R.layout.activity_offline_selected_song);


        // getExtras and the cast need a File stored under "data"; an intent without extras throws
        // here.
        videoFile = (File) getIntent().getExtras().get("data");
        detailsLayout = (RelativeLayout) findViewById(R.id.relDetails);
        secondLayout = (RelativeLayout) findViewById(R.id.relSecond);
        thumbView = (ImageView) findViewById(R.id.ivThumb);
        playButton = (ImageView) findViewById(R.id.ivPlay);
        downloadButton = (ImageView) findViewById(R.id.ivdownload);
        // A local file needs no download, so the button is hidden.
        downloadButton.setVisibility(View.GONE);
        whatsappDirectButton = (ImageView) findViewById(R.id.shareWhatsappDirect);
        whatsappShareButton = (ImageView) findViewById(R.id.ivShareWhatsapp);
        instagramShareButton = (ImageView) findViewById(R.id.ivShareInsta);
        facebookShareButton = (ImageView) findViewById(R.id.ivShareFb);
        messengerShareButton = (ImageView) findViewById(R.id.ivShareMsnger);
        hikeShareButton = (ImageView) findViewById(R.id.ivShareHike);
        shareButton = (ImageView) findViewById(R.id.ivShare);
        backButton = (ImageView) findViewById(R.id.ivBack);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // The thumbnail is loaded by Glide directly from the video file's Uri.
        Glide.with(this).load(Uri.fromFile(videoFile.getAbsoluteFile())).into(thumbView);
        titleView.setText(videoFile.getName());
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


        // Get the view.
        NativeExpressAdView nativeAdView = findViewById(R.id.nativeExpressAdView);

// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // One request object is used for both the native ad and the banner.
        nativeAdView.loadAd(adRequest);
        //Admob
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        videoLayout = findViewById(R.id.video_layout);
        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);

        videoView.setMediaController(mediaController);
        postVideoLayoutSetup();
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(new CompletionLogger());

    }

    @Override
    protected void onDestroy() {
        // Clears the shared target and screen reference when this screen goes away.
        VideoStatusApp.getInstance().shareTarget = "";
        VideoStatusApp.getInstance().currentActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");

        // Only a playing video updates seekPosition.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields 0, meaning play from the start.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d(TAG, "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        // Saves the value from the last onPause, not the player's current position.
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    class VideoLayoutSetup implements Runnable {
        @Override
        public void run() {
            // For example, a 720-pixel-wide layout gives 720 * 9 / 16 = 405 pixels of height.
            videoHeight = (int) ((videoLayout.getWidth() * 9f) / 16f);
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight;
            videoLayout.setLayoutParams(layoutParams);
            // The player gets a Uri parsed from the absolute path, not the FileProvider Uri used
            // for sharing.
            videoView.setVideoURI(Uri.parse(videoFile.getAbsolutePath()));
            videoView.requestFocus();
        }
    }

    class CompletionLogger implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG, "onCompletion ");
        }
    }
}
