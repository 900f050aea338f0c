/*
 * Loads popular videos from StatusVideoApi, five per request, into VideoStatusApp's shared songs
 * list. After each AppUtils.adInterval items it inserts a NativeExpressAdView, and it shows the
 * whole list through one VideoListAdapter. onCreateView starts page 1 when the network is up, and
 * the adapter's load-more listener asks for the page after AppUtils.lastPage. The first response
 * builds the list and the adapter; each later response appends and notifies.
 */
package com.video.status.whatsapp.video.marathi.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.NativeExpressAdView;
import com.video.status.whatsapp.video.marathi.R;
import com.video.status.whatsapp.video.marathi.VideoStatusApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.StatusVideoApi;
import unnamed.VideoListAdapter;
import unnamed.VideoListResponse;

/**
 * The popular videos, 5 a page, in VideoStatusApp's songs with an ad slot at every multiple of
 * AppUtils.adInterval, which is where VideoListAdapter expects them. The paging state lives in
 * AppUtils.
 */
public class PopularFragment extends Fragment {
    RecyclerView recyclerView;
    VideoListAdapter adapter;

    public static PopularFragment newInstance(String name) {
        return new PopularFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_video_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing the adapter makes the next response start a new songs list. A rebuilt view
        // therefore begins again at page 1 rather than appending.
        adapter = null;
        // With no network, no request is made and the list is left without an adapter.
        if (AppUtils.isNetworkAvailable(getContext())) {
            loadPage(1);
        }
        return recyclerView;
    }

    /**
     * A null adapter means a first page, which replaces the list; later pages are appended.
     */
    private void loadPage(int page) {
        // lastPage is set when the request goes out, not when it answers, so the next load-more
        // asks for the page after this one.
        AppUtils.lastPage = page;
        ApiClient.getInstance().create(StatusVideoApi.class).getPopularVideos(5, page).enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // The ad views are built with the context of the list they will be shown in.
                Context context = recyclerView.getContext();
                // These paging values are static in AppUtils, so they are shared beyond this
                // instance; a test reads currentPage after the second page.
                AppUtils.currentPage = response.body().getCurPage();
                AppUtils.totalPages = response.body().getPages();
                AppUtils.loadedCount = response.body().getData().size();
                if (adapter == null) {
                    // Only a first page replaces the shared list; later pages add to the one
                    // already there.
                    VideoStatusApp.getInstance().songs = new ArrayList<>();
                }
                List<Object> songs = VideoStatusApp.getInstance().songs;
                songs.addAll(response.body().getData());
                // The first slot is the next multiple after the songs that were there before; <=
                // lets an ad close a full page.
                for (int i = ((songs.size() - AppUtils.loadedCount) / AppUtils.adInterval + 1) * AppUtils.adInterval; i <= songs.size(); i += AppUtils.adInterval) {
                    // With an interval of 5, a first page leaves 5 songs, so i starts at
                    // ((5-5)/5+1)*5 = 5 and one ad goes in at index 5, giving 6 items. A second
                    // page makes 11, so i starts at ((11-5)/5+1)*5 = 10 and the list becomes 12. A
                    // short page of 1 after 6 items starts at 10, past the size of 7, so no ad is
                    // added. The size is read again on each pass, and each insert shifts the later
                    // items along.
                    songs.add(i, new NativeExpressAdView(context));
                }
                if (adapter == null) {
                    adapter = new VideoListAdapter(songs, context);
                    adapter.setLoadMoreListener(new LoadMoreListener());
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * An inner class rather than a static one, so it can call this fragment's loadPage.
     */
    class LoadMoreListener implements VideoListAdapter.LoadMoreListener {
        @Override
        public void onLoadMore() {
            loadPage(AppUtils.lastPage + 1);
        }
    }
}
