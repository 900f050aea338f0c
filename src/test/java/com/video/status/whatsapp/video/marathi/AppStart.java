package com.video.status.whatsapp.video.marathi;

import android.view.View;
import android.widget.TextView;

import com.video.status.whatsapp.video.marathi.fragments.PopularFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a phone does, under its host, and prints what the first screen shows.
 * Not one of the tests: README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppHost {

    @Test
    public void start() throws Exception {
        MainActivity activity = startApp();
        System.out.println("Title: " + activity.titleText.getText());
        for (int i = 0; i < activity.categoryList.getAdapter().getItemCount(); i++) {
            System.out.println("Category: " + ((TextView) row(activity.categoryList, i).itemView).getText());
        }
        for (int i = 0; i < 6; i++) {
            View shown = row(page(activity, PopularFragment.class), i).itemView;
            TextView title = shown.findViewById(R.id.tvTitle);
            System.out.println("Popular " + i + ": " + (title == null ? "(ad slot)" : title.getText()));
        }
    }
}
