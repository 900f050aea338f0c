/*
 * Listens for download-complete broadcasts and looks up the download whose id the app object
 * holds. When that row reports success, it logs the local file URI. If an activity is registered
 * on the app object and a share target is set, it then asks that activity to rebuild its views and
 * share the video.
 */
package com.video.status.whatsapp.video.marathi;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

public class DownloadCompleteReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(VideoStatusApp.getInstance().downloadId);
            Cursor c = VideoStatusApp.getInstance().downloadManager.query(query);
            if (c.moveToFirst()) {
                int columnIndex = c
                        .getColumnIndex(DownloadManager.COLUMN_STATUS);

                // Pending, running or failed downloads do nothing here.
                if (DownloadManager.STATUS_SUCCESSFUL == c
                        .getInt(columnIndex)) {

                    String uriString = c.getString(c
                            .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    Log.d("ainfo", uriString);

                    // Views are rebuilt and the pending share goes out only when an activity is
                    // registered and a share target is pending.
                    if (VideoStatusApp.getInstance().currentActivity != null && !VideoStatusApp.getInstance().shareTarget.equals("")) {
                        VideoStatusApp.getInstance().currentActivity.initViews();
                        VideoStatusApp.getInstance().currentActivity.shareVideo();
                    }

                }
            }
            // The cursor is closed whether or not a row matched.
            c.close();

        }
    }

}
