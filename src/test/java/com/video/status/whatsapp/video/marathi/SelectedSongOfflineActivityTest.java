/*
 * Robolectric test of the player for downloaded videos: an empty sad01.mp4 made under Video Status
 * before the downloads tab is clicked becomes the first row of the downloaded list, and the player
 * opened from it shows the file name, plays the file and shares it to WhatsApp.
 */
package com.video.status.whatsapp.video.marathi;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.video.status.whatsapp.video.marathi.fragments.DownloadedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectedSongOfflineActivityTest extends AppHost {

    @Test
    public void playsTheLocalFileAndSharesIt() throws Exception {
        MainActivity main = startApp();
        File file = new File(Environment.getExternalStorageDirectory(), "Video Status/sad01.mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        main.downloadsTab.performClick();
        SelectedSongOfflineActivity player = open(main, row(page(main, DownloadedFragment.class), 0).itemView,
                SelectedSongOfflineActivity.class);
        assertEquals("sad01.mp4", player.titleView.getText().toString());
        // The video URI is the file's absolute path, not a remote URL as in the streaming player.
        assertEquals(file.getAbsolutePath(), shadowOf(player.videoView).getVideoURIString());

        player.playButton.performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals("sad01.mp4", ((TextView) player.mediaController.getChildAt(0)).getText().toString());

        player.whatsappShareButton.performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertSharesFile(share, file);
    }
}
