/*
 * Lists the files in the app_name folder on external storage as rows of OfflineVideoAdapter. It
 * rebuilds that list in onResume and again when the pager shows the page. Each rebuild replaces
 * VideoStatusApp's cachedFiles with a fresh list and gives it to a new adapter, so cachedFiles and
 * the rows keep the same order.
 */
package com.video.status.whatsapp.video.marathi.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.status.whatsapp.video.marathi.R;
import com.video.status.whatsapp.video.marathi.VideoStatusApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.OfflineVideoAdapter;

/**
 * The files in the app_name folder on external storage, read again whenever the page or the screen
 * comes back, so that a download finished meanwhile shows.
 */
public class DownloadedFragment extends Fragment {
    RecyclerView recyclerView;

    /**
     * The name argument is ignored: every call gives a fragment with no arguments.
     */
    public static DownloadedFragment newInstance(String name) {
        return new DownloadedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast to RecyclerView, so the layout's root must be that list.
        // Returning it makes getView() the list itself.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_video_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showFiles();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager page change does not resume a fragment that is already resumed, so this catches
        // the page being shown. isResumed keeps showFiles from running before onCreateView has set
        // recyclerView.
        if (isVisibleToUser && isResumed()) {
            showFiles();
        }
    }

    private void showFiles() {
        // listFiles gives null while the folder has not been made.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)).listFiles();
        // Arrays.asList is copied into an ArrayList so the stored list can change size. listFiles
        // gives no set order, so rows follow whatever order it returned.
        VideoStatusApp.getInstance().cachedFiles = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        // The list object is new each time, so a new adapter is built rather than notifying the
        // old one.
        recyclerView.setAdapter(new OfflineVideoAdapter(getContext(), VideoStatusApp.getInstance().cachedFiles));
    }
}
