/*
 * Robolectric tests of the category screen, run against the local ApiServer. Each test opens the
 * main screen, taps a category row, then waits on the size of VideoStatusApp's categorySongs, a
 * count that includes the ad slots. They cover paging by five, a short last page, pull-to-refresh,
 * the back button, coming back from a video, and the order in which ad slots load.
 */
package com.video.status.whatsapp.video.marathi;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.SongItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CategoryVideoListActivityTest extends AppHost {

    /**
     * Starts the app afresh and taps the strip's row at that position, returning the category
     * screen the tap started.
     */
    static CategoryVideoListActivity openCategory(int position) throws Exception {
        MainActivity main = startApp();
        return open(main, row(main.categoryList, position).itemView, CategoryVideoListActivity.class);
    }

    private static int songs() {
        return VideoStatusApp.getInstance().categorySongs.size();
    }

    @Test
    public void pagesByFiveWithAdSlotsRefreshesFromPageOneAndGoesBack() throws Exception {
        final CategoryVideoListActivity activity = openCategory(0);
        // Six items are five videos plus the ad slot after them.
        waitFor(() -> songs() == 6);
        List<Object> songs = VideoStatusApp.getInstance().categorySongs;
        assertEquals("Love", activity.titleView.getText().toString());
        assertEquals("Love Status 1", ((SongItem) songs.get(0)).getTitle());
        assertTrue(songs.get(5) instanceof NativeExpressAdView);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Scrolling to the ad slot at the end of the list is what makes the next page load.
        row(activity.recyclerView, 5);
        waitFor(() -> songs() == 12);
        assertEquals(2, activity.pageNumber);
        assertEquals("Love Status 6", ((SongItem) songs.get(6)).getTitle());
        assertTrue(songs.get(10) instanceof NativeExpressAdView);

        Object adapter = activity.adapter;
        activity.swipeRefresh.setRefreshing(true);
        // Calls the refresh listener taken from SwipeRefreshLayout's private field, as a pull
        // gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.swipeRefresh, "mListener").onRefresh();
        // Along with the count, the test checks for an adapter and then for a different one, so
        // page one replaced the list rather than adding to it.
        waitFor(() -> songs() == 6 && activity.adapter != null);
        assertEquals(1, activity.pageNumber);
        assertNotSame(adapter, activity.adapter);
        assertFalse(activity.swipeRefresh.isRefreshing());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortLastPageKeepsEveryAdSlotInStep() throws Exception {
        CategoryVideoListActivity activity = openCategory(2);
        waitFor(() -> songs() == 6);
        row(activity.recyclerView, 5);
        waitFor(() -> songs() > 6);
        List<Object> songs = VideoStatusApp.getInstance().categorySongs;
        // A second page of one video adds no ad: the next slot would be at index 10, past the
        // seven items.
        assertEquals(7, songs.size());
        assertTrue(songs.get(5) instanceof NativeExpressAdView);
        // The last row is the single video, so the ad before it has not shifted it out of place.
        TextView last = row(activity.recyclerView, 6).itemView.findViewById(R.id.tvTitle);
        assertEquals("Funny Status 6", last.getText().toString());
    }

    @Test
    public void comingBackFromAVideoShowsEachVideoOnce() throws Exception {
        MainActivity main = startApp();
        ActivityController<CategoryVideoListActivity> controller = launch(main, row(main.categoryList, 0).itemView, CategoryVideoListActivity.class);
        CategoryVideoListActivity activity = controller.get();
        waitFor(() -> songs() == 6);
        row(activity.recyclerView, 5);
        waitFor(() -> songs() == 12);

        open(activity, row(activity.recyclerView, 1).itemView, SelectedSongActivity.class);
        // Pausing, stopping and restarting the category screen plays out the return from the
        // player.
        controller.pause().stop().restart().resume();
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        List<Object> songs = VideoStatusApp.getInstance().categorySongs;
        // After coming back, the list holds page one only, five videos and one ad, with none
        // repeated.
        assertEquals(6, songs.size());
        for (int i = 0; i < 5; i++) {
            assertEquals("Love Status " + (i + 1), ((SongItem) songs.get(i)).getTitle());
        }
        assertTrue(songs.get(5) instanceof NativeExpressAdView);
    }

    @Test
    public void everyAdRowAsksForItsAdInTurn() throws Exception {
        CategoryVideoListActivity activity = openCategory(0);
        waitFor(() -> songs() == 6);
        // Clearing the log first means only the failures of slots 5 and 10, once bound, are
        // counted.
        ShadowLog.clear();
        row(activity.recyclerView, 5);
        // The stand-in never fills, so each slot's failure starts the next slot's load: 5, then 10.
        waitFor(() -> songs() == 12 && ShadowLog.getLogsForTag("MainActivity").size() == 2);
    }
}
