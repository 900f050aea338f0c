/*
 * Holds app-wide state, reached through getInstance: the song lists, the pending share target and
 * screen, and the DownloadManager with the last download id.
 */
package com.video.status.whatsapp.video.marathi;

import android.app.Application;
import android.app.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoStatusApp extends Application {

    /**
     * Until onCreate runs, getInstance returns this separately built object; onCreate replaces it.
     */
    private static VideoStatusApp instance = new VideoStatusApp();

    SelectedSongActivity currentActivity = null;
    public String shareTarget = "";
    public List<Object> songs = new ArrayList<Object>();
    public List<Object> categorySongs = new ArrayList<Object>();

    public long downloadId;
    public List<File> cachedFiles;
    public DownloadManager downloadManager;


    public static VideoStatusApp getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }
}
