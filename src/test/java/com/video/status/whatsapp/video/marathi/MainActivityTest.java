package com.video.status.whatsapp.video.marathi;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LoadingDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHost {

    @Test
    public void startLoadsTheCategoryStripBehindTheLoadingDialog() throws Exception {
        MainActivity activity = startApp();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Popular Videos", activity.titleText.getText().toString());
        assertEquals(3, activity.categoryList.getAdapter().getItemCount());
        TextView love = (TextView) row(activity.categoryList, 0).itemView;
        assertEquals("Love", love.getText().toString());

        love.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryVideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("cat_id"));
        assertEquals("Love", intent.getStringExtra("cat_name"));
    }
}
