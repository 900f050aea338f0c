/*
 * Robolectric tests for the player of streamed videos, reached by clicking a row of the popular
 * page or of a category list. They check playback and the fullscreen switch, the seek position
 * across a saved and restored instance, the related strip, downloading and the three shares. The
 * shadow DownloadManager records each request the app enqueues, and
 * VideoStatusApp.getInstance().downloadId names the pending one, so completeDownload must follow
 * the click that enqueued it. Empty files made by downloaded stand for finished downloads, since
 * the tests rely only on their presence under Video Status.
 */
package com.video.status.whatsapp.video.marathi;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.status.whatsapp.video.marathi.fragments.PopularFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectedSongActivityTest extends AppHost {
    /**
     * Prefix of the remote paths that the player and the download request are checked against;
     * videos/love09.mp4 under it is the file of the first popular video.
     */
    static final String MEDIA = "http://media-host.example/video_status_api/";

    /** The player for the first popular video, "Love Status 9". */
    private static SelectedSongActivity openPlayer() throws Exception {
        MainActivity main = startApp();
        SelectedSongActivity player = open(main, row(page(main, PopularFragment.class), 0).itemView, SelectedSongActivity.class);
        // The queue of started intents is shared by the app's activities, so emptying it is what
        // lets the share tests read a null from getNextStartedActivity as the player having
        // started nothing.
        while (shadowOf(player).getNextStartedActivity() != null) {
            // Clears what the earlier screens started.
        }
        return player;
    }

    private static File downloaded(String name) throws Exception {
        // The same path the download request targets, so a file made here makes the app treat the
        // video as downloaded; the file stays empty, and createNewFile leaves an existing one
        // alone.
        File file = new File(Environment.getExternalStorageDirectory(), "Video Status/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static ShadowDownloadManager downloads() {
        // The app's enqueued requests are recorded on this shadow of the application's
        // DownloadManager, which the counts and request lookups below read.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void playsTheRemoteVideoAndGoesFullscreenAndBack() throws Exception {
        SelectedSongActivity player = openPlayer();
        assertEquals("Love Status 9", player.titleView.getText().toString());
        assertEquals(MEDIA + "videos/love09.mp4", shadowOf(player.videoView).getVideoPath());

        player.playButton.performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals(View.GONE, player.thumbView.getVisibility());
        assertEquals("Love Status 9", ((TextView) player.mediaController.getChildAt(0)).getText().toString());

        player.mediaController.getChildAt(1).performClick();
        // The button reaches the screen through onScaleChange, and the screen itself stretches the
        // video and hides the details.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.videoLayout.getLayoutParams().height);
        assertEquals(View.GONE, player.detailsLayout.getVisibility());
        // Back while fullscreen only leaves fullscreen; the screen finishes only from the back
        // button afterwards.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, player.detailsLayout.getVisibility());
        assertTrue(player.videoLayout.getLayoutParams().height != ViewGroup.LayoutParams.MATCH_PARENT);
        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void seekPositionOutlivesPauseAndRestore() throws Exception {
        MainActivity main = startApp();
        ActivityController<SelectedSongActivity> first = launch(main, row(page(main, PopularFragment.class), 0).itemView, SelectedSongActivity.class);
        first.get().playButton.performClick();
        first.get().videoView.seekTo(3000);
        Bundle state = new Bundle();
        first.pause().saveInstanceState(state).stop().destroy();

        // The new instance gets the same intent and this bundle, so the 3000 ms seek can reach it
        // only through the saved state.
        SelectedSongActivity again = Robolectric.buildActivity(SelectedSongActivity.class, first.getIntent()).setup(state).get();
        again.playButton.performClick();
        assertEquals(3000, again.videoView.getCurrentPosition());
    }

    @Test
    public void relatedStripOfASmallCategoryOpensItsOwnVideo() throws Exception {
        CategoryVideoListActivity sad = CategoryVideoListActivityTest.openCategory(1);
        // The related strip is expected to list every video of the category, so the check waits
        // until the app's shared categorySongs list holds all three.
        waitFor(() -> VideoStatusApp.getInstance().categorySongs.size() == 3);
        SelectedSongActivity player = open(sad, row(sad.recyclerView, 2).itemView, SelectedSongActivity.class);
        assertEquals("Sad Status 3", player.titleView.getText().toString());
        assertEquals(3, player.relatedRecyclerView.getAdapter().getItemCount());

        SelectedSongActivity related = open(player, row(player.relatedRecyclerView, 1).itemView, SelectedSongActivity.class);
        assertEquals("Sad Status 2", related.titleView.getText().toString());
        // Opening a related video replaces the current player instead of stacking another on it.
        assertTrue(player.isFinishing());
    }

    @Test
    public void downloadEnqueuesIntoTheAppFolderOnce() throws Exception {
        SelectedSongActivity player = openPlayer();
        player.downloadButton.performClick();
        assertEquals(1, downloads().getRequestCount());
        // The request is looked up by the id the app stored when it enqueued, and its destination
        // is the path that downloaded creates.
        DownloadManager.Request request = downloads().getRequest(VideoStatusApp.getInstance().downloadId);
        assertEquals(Uri.parse(MEDIA + "videos/love09.mp4"), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Video Status/love09.mp4"));

        // With the file present, a second click only shows a toast, so the request count stays at
        // one.
        downloaded("love09.mp4");
        player.downloadButton.performClick();
        assertEquals("The File Is Already Downloaded...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void shareOfAVideoNotYetDownloadedGoesOutWhenItsDownloadCompletes() throws Exception {
        SelectedSongActivity player = openPlayer();
        player.whatsappShareButton.performClick();
        assertEquals(1, downloads().getRequestCount());
        assertNull(shadowOf(player).getNextStartedActivity());

        // The file exists before the failed completion too, so nothing being shared then comes
        // from the status alone.
        File file = downloaded("love09.mp4");
        completeDownload(DownloadManager.STATUS_FAILED);
        assertNull(shadowOf(player).getNextStartedActivity());

        completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        assertWhatsAppShare(player, file);
    }

    @Test
    public void shareFromAPlayerThatReplacedAnotherGoesOutWhenItsDownloadCompletes() throws Exception {
        MainActivity main = startApp();
        ActivityController<SelectedSongActivity> first = launch(main, row(page(main, PopularFragment.class), 0).itemView, SelectedSongActivity.class);
        SelectedSongActivity related = open(first.get(), row(first.get().relatedRecyclerView, 1).itemView, SelectedSongActivity.class);
        // The first player is destroyed before the share, so the completion must still reach the
        // player that replaced it; funny04.mp4 is the file of that related video.
        first.pause().stop().destroy();

        related.whatsappShareButton.performClick();
        File file = downloaded("funny04.mp4");
        completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        assertWhatsAppShare(related, file);
    }

    /** Gives the pending download that status and sends DOWNLOAD_COMPLETE, as DownloadManager does. */
    private static void completeDownload(int status) throws Exception {
        // Reads the id of the latest enqueue, so this must run after the click that enqueued the
        // download.
        long id = VideoStatusApp.getInstance().downloadId;
        shadowOf(downloads().getRequest(id)).setStatus(status);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitFor(() -> true);
    }

    private static void assertWhatsAppShare(SelectedSongActivity player, File file) {
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertSharesFile(share, file);
    }

    @Test
    public void shareOfADownloadedVideoGoesOutAtOnce() throws Exception {
        SelectedSongActivity player = openPlayer();
        File file = downloaded("love09.mp4");
        player.shareButton.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertSharesFile(share, file);

        // The Facebook button shares text naming Video Status instead of the file, and with the
        // file present neither share enqueues a download.
        player.facebookShareButton.performClick();
        Intent text = shadowOf(player).getNextStartedActivity();
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("Video Status"));
        assertEquals(0, downloads().getRequestCount());
    }
}
