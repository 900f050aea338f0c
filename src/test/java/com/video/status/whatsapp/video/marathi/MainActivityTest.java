/*
 * Robolectric tests of the main screen, run against the local ApiServer. They cover the category
 * strip and the loading dialog, a failed category request, the tabs and the pager, the four
 * intents of the options popup, the popular page's paging and its two ways of opening a video, and
 * the downloads page. Most tests start with startApp, which launches the app, grants storage and
 * waits until both the strip and the first popular page have arrived.
 */
package com.video.status.whatsapp.video.marathi;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.video.status.whatsapp.video.marathi.fragments.DownloadedFragment;
import com.video.status.whatsapp.video.marathi.fragments.PopularFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import stubserver.ApiServer;
import unnamed.AppUtils;
import unnamed.SongItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHost {

    @Test
    public void startLoadsTheCategoryStripBehindTheLoadingDialog() throws Exception {
        MainActivity activity = startApp();
        // The loading dialog was shown as a SweetAlertDialog and is already dismissed once the
        // strip has arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Popular Videos", activity.titleText.getText().toString());
        assertEquals(3, activity.categoryList.getAdapter().getItemCount());
        TextView love = (TextView) row(activity.categoryList, 0).itemView;
        assertEquals("Love", love.getText().toString());

        love.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryVideoListActivity.class.getName(), intent.getComponent().getClassName());
        // The category id travels as a string extra, next to the name the next screen shows.
        assertEquals("1", intent.getStringExtra("cat_id"));
        assertEquals("Love", intent.getStringExtra("cat_name"));
    }

    @Test
    public void aFailedCategoryRequestTakesTheLoadingDialogDown() throws Exception {
        // The port is kept so the server can be restarted where the proxy settings, set once,
        // still point.
        int port = server.getAddress().getPort();
        server.stop(0);
        try {
            MainActivity activity = launchApp();
            // launchApp does not wait, so the dialog is still up while the request fails.
            assertTrue(activity.progressDialog.isShowing());
            waitFor(() -> !activity.progressDialog.isShowing());
            // With no answer, the strip never gets an adapter.
            assertNull(activity.categoryList.getAdapter());
        } finally {
            // Restarting in finally keeps the shared static server up for later tests, even when
            // an assertion here fails.
            server = new ApiServer(Paths.get("stubs")).start(port);
        }
    }

    private static int color(LinearLayout tab) {
        return ((ColorDrawable) tab.getBackground()).getColor();
    }

    @Test
    public void tabTapsAndSwipesSwitchPageTitleAndColours() throws Exception {
        MainActivity activity = startApp();
        // The current tab takes this colour and the others take colorPrimary.
        int selected = ContextCompat.getColor(activity, R.color.color_2f3a9c);
        int other = ContextCompat.getColor(activity, R.color.colorPrimary);

        activity.downloadsTab.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Downloaded Videos", activity.titleText.getText().toString());
        assertEquals(selected, color(activity.downloadsTab));
        assertEquals(other, color(activity.popularTab));

        // latestTab and popularTab both lead to page 0.
        activity.latestTab.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("Popular Videos", activity.titleText.getText().toString());
        assertEquals(selected, color(activity.popularTab));
        assertEquals(other, color(activity.downloadsTab));

        // A swipe ends in the pager's own page change.
        activity.viewPager.setCurrentItem(1);
        // The title follows the pager's own page change as well as tab taps.
        assertEquals("Downloaded Videos", activity.titleText.getText().toString());
        activity.popularTab.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void eachOptionStartsItsIntentAndClosesThePopup() throws Exception {
        MainActivity activity = startApp();
        View decor = activity.getWindow().getDecorView();
        int[] options = {R.id.tvrateus, R.id.tvShareApp, R.id.tvPrivacyPolicy, R.id.tvMoreApps};
        // A null entry marks the share option, which is checked by its action and text instead of
        // by an address.
        String[] expected = {"http://play.google.com/store/apps/details?id=" + activity.getPackageName(), null,
                "http://policy.example/privacypolicy.html", "https://play.google.com/store/apps/developer?id=Example+Developer"};
        for (int i = 0; i < options.length; i++) {
            // Each pass opens the popup afresh, taps one option, and waits until the popup's views
            // have left the window.
            activity.optionButton.performClick();
            decor.findViewById(options[i]).performClick();
            waitFor(() -> decor.findViewById(R.id.tvrateus) == null);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (expected[i] == null) {
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(expected[i], intent.getDataString());
            }
        }
    }

    @Test
    public void popularTabPagesWithAdSlotsAndOpensThePlayerOrTheDownloadedFile() throws Exception {
        MainActivity activity = startApp();
        List<Object> songs = VideoStatusApp.getInstance().songs;
        // Startup already waited for the first page: five videos and the ad slot at index 5.
        assertEquals(6, songs.size());
        assertEquals("Love Status 9", ((SongItem) songs.get(0)).getTitle());
        assertEquals("Love Status 11", ((SongItem) songs.get(4)).getTitle());
        assertTrue(songs.get(5) instanceof NativeExpressAdView);

        RecyclerView list = page(activity, PopularFragment.class);
        // Scrolling to the ad slot loads page 2, which brings the list to 12 items.
        row(list, 5);
        waitFor(() -> VideoStatusApp.getInstance().songs.size() == 12);
        assertEquals(Integer.valueOf(2), AppUtils.currentPage);
        assertEquals("Love Status 15", ((SongItem) songs.get(6)).getTitle());
        assertTrue(songs.get(10) instanceof NativeExpressAdView);

        // With nothing downloaded, a tap opens the online player with the row's position.
        row(list, 1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedSongActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));

        // Once a file with this name exists in the download folder, the same tap on row 1 opens
        // the offline player with that File.
        File file = new File(Environment.getExternalStorageDirectory(), "Video Status/funny04.mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        row(list, 1).itemView.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedSongOfflineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file, intent.getSerializableExtra("data"));
    }

    @Test
    public void downloadsTabListsTheFolderWhenShownAndOpensAFile() throws Exception {
        MainActivity activity = startApp();
        File folder = new File(Environment.getExternalStorageDirectory(), "Video Status");
        folder.mkdirs();
        // The files are made after startup, so they appear only because showing the tab lists the
        // folder again.
        new File(folder, "a.mp4").createNewFile();
        new File(folder, "b.mp4").createNewFile();

        activity.downloadsTab.performClick();
        assertEquals(2, VideoStatusApp.getInstance().cachedFiles.size());
        View row = row(page(activity, DownloadedFragment.class), 1).itemView;
        // The expected file is taken from cachedFiles at the same index, since listFiles gives no
        // set order.
        File shown = VideoStatusApp.getInstance().cachedFiles.get(1);
        assertEquals(shown.getName(), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedSongOfflineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(shown, intent.getSerializableExtra("data"));
    }
}
