/*
 * Shows the videos of one category as a paged list fed by an API, with a Native Express ad
 * placeholder at every fifth position. Each response goes through the callback in loadPage. That
 * callback either rebuilds the shared list on the app object and creates the adapter, or appends
 * to that list. It then inserts placeholders, posts AdLoadTask to configure them, and relies on
 * loadNativeAd to load the ads one after another. The adapter reads the same shared list and the
 * static page fields, and asks for the next page through LoadMoreCallback when the last row binds.
 * Resume and pull-to-refresh both drop the adapter and start again at page 1.
 */
package com.video.status.whatsapp.video.marathi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.SongItem;
import unnamed.StatusVideoApi;
import unnamed.VideoListResponse;

public class CategoryVideoListActivity extends Activity {
    RecyclerView recyclerView;
    VideoListAdapter adapter;
    TextView titleView;
    String categoryId;
    ImageView backButton;
    /**
     * Last page requested. loadPage overwrites it and LoadMoreListener increments it before asking
     * for the next page. AdLoadTask reads it to tell a first page from a later one.
     */
    int pageNumber = 1;
    private RecyclerView.LayoutManager layoutManager;
    SmoothProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Spacing between ads: every index that is a positive multiple of this holds an ad
     * placeholder. insertAdPlaceholders, AdLoadTask, loadNativeAd and getItemViewType all rely on
     * that layout.
     */
    public static int adInterval = 5;
    /**
     * Static, so shared by every instance. currentPage and maxPage come from the latest response
     * and gate load-more in the adapter.
     */
    public static Integer currentPage = 0;
    /**
     * lastLoadedCount and previousSize record the batch size and the list length before the latest
     * addAll. Only placeholders from that point on are inserted or configured.
     */
    public static int lastLoadedCount=0;
    public static int previousSize=0;
    public static  Integer maxPage = 0;

    /**
     * Example, second page of 5: the list held 6 entries (5 videos and an ad at 5) and grows to
     * 11. The index starts at 11 - 5 = 6 and rounds up to 10. One ad goes in at 10, making 12
     * entries, and 15 is past the end.
     */
    private void insertAdPlaceholders() {
        // Start after the newly loaded items, rounded up to the next multiple of 5
        int index = adInterval;
        // A list that held nothing before this page is a first page and starts at adInterval.
        if(previousSize>0)
        {
             index =VideoStatusApp.getInstance().categorySongs.size() - lastLoadedCount ;

            while (index % adInterval != 0)
            {
                index++;
            }
        }


        // The bound re-reads the size on each pass, so each insertion extends the range by one. i
        // may equal the size, which appends: with 5 first-page videos the ad lands at index 5,
        // after the last video.
        for (int i = index; i <= VideoStatusApp.getInstance().categorySongs.size(); i += adInterval) {
            NativeExpressAdView adView = new NativeExpressAdView(CategoryVideoListActivity.this);
            VideoStatusApp.getInstance().categorySongs.add(i, adView);
        }
    }


    /**
     * Loads the NativeExpressAdView at the given position and sets a {@link AdListener} that will
     * load the next NativeExpressAdView once this one has loaded or failed to load.
     */
    private void loadNativeAd(final int position) {
        // The chain ends once the position runs past the list, so the last placeholder's listener
        // starts no further load.
        if (position < VideoStatusApp.getInstance().categorySongs.size()) {
            Object item = VideoStatusApp.getInstance().categorySongs.get(position);
            if (!(item instanceof NativeExpressAdView)) {
                // Positions reached are adInterval, 2 * adInterval and so on, which
                // insertAdPlaceholders fills with ads.
                throw new ClassCastException("Expected item at index " + position + " to be a Native Express ad.");
            }
            final NativeExpressAdView adView = (NativeExpressAdView) item;

            // Set an AdListener on the NativeExpressAdView to wait for the previous
            // Native Express ad to finish loading before loading the next ad in the items list.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The previous Native Express ad loaded successfully, call this method again to
                    // load the next ad in the items list.
                    loadNativeAd(position + adInterval);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The previous Native Express ad failed to load. Call this method again to load
                    // the next ad in the items list.
                    Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to"
                            + " load the next Native Express ad in the items list.");
                    loadNativeAd(position + adInterval);
                }
            });

            // Load the Native Express ad.
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Only wires the views and loads the bottom banner. The list is first requested in onResume,
     * which runs after this on every start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_video_list);
        progressBar = findViewById(R.id.lineProgress);
        categoryId = getIntent().getStringExtra("cat_id");
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.tvTitle);
        backButton = findViewById(R.id.ivBack);
        titleView.setText("" + getIntent().getStringExtra("cat_name"));
        backButton.setOnClickListener(new BackClickListener());
        swipeRefresh = findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(new RefreshListener());
         AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Every resume clears the adapter and requests page 1 with 5 items, so the list is rebuilt
     * rather than appended to. Without a network nothing is requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this)) {
            adapter = null;
            loadPage(categoryId, 5, 1);
        }
    }


    /**
     * Runs AdLoadTask later on the UI thread through the RecyclerView's queue, not at once, so it
     * runs after the current response callback has finished.
     */
    private void postAdLoad() {
        recyclerView.post(new AdLoadTask());
    }


    /**
     * Records the page in pageNumber before the request returns. The callback chooses rebuild or
     * append only by whether adapter is null, which onResume and RefreshListener set to force a
     * rebuild.
     */
    private void loadPage(final String categoryId, int pageSize, final int page) {
        progressBar.setVisibility(View.VISIBLE);

        this.pageNumber = page;
        ApiClient.getInstance().create(StatusVideoApi.class).getVideosByCategory(categoryId, pageSize, page).enqueue(new Callback<VideoListResponse>() {

            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // Clears the pull-to-refresh spinner on success and on failure alike; a load
                // started any other way leaves it untouched.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                progressBar.setVisibility(View.GONE);
                VideoListResponse videoListResponse = response.body();
                List<Object> songData = new ArrayList<>();
                // The adapter's load-more check reads these statics, so they are set before any
                // rebind below.
                currentPage = videoListResponse.getCurPage();
                maxPage = videoListResponse.getPages();
                if (adapter != null) {
                    // Taken before addAll, so this is the length before this page, ads included.
                    previousSize =VideoStatusApp.getInstance().categorySongs.size();
                    lastLoadedCount = response.body().getData().size();
                    VideoStatusApp.getInstance().categorySongs.addAll(response.body().getData());
                    insertAdPlaceholders();
                    postAdLoad();
                    adapter.notifyDataSetChanged();
                } else {
                    // Replacing the shared list drops the videos and ads of earlier pages. The new
                    // adapter below receives this same list instance.
                    VideoStatusApp.getInstance().categorySongs = new ArrayList<>();
                    List<SongItem> songItems = response.body().getData();
                    // The list was just emptied, so this is 0 and lastLoadedCount is the whole
                    // list.
                    previousSize =VideoStatusApp.getInstance().categorySongs.size();
                    lastLoadedCount = response.body().getData().size();
                    VideoStatusApp.getInstance().categorySongs.addAll(songItems);
                    insertAdPlaceholders();
                    postAdLoad();
                    recyclerView.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(CategoryVideoListActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    System.out.println("Response Size " + VideoStatusApp.getInstance().categorySongs.size());
                    adapter = new VideoListAdapter(VideoStatusApp.getInstance().categorySongs, CategoryVideoListActivity.this);
                    recyclerView.setAdapter(adapter);
                    // The load-more callback is attached only on the rebuild path; appends keep
                    // the one the adapter already holds.
                    adapter.setLoadMoreListener(new LoadMoreListener());
                }


            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                // On failure the list and page fields stay as they were and no retry is made.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                progressBar.setVisibility(View.GONE);
            }

            // Advances pageNumber and requests that page with the same size of 5. loadPage then
            // stores the same value back into pageNumber.
            class LoadMoreListener implements VideoListAdapter.LoadMoreCallback {
                @Override
                public void onLoadMore() {
                    pageNumber++;
                    loadPage(categoryId, 5, pageNumber);

                }
            }

        });
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
        }
    }

    /**
     * Counts and binds from the shared list on the app object rather than from its items field, so
     * it follows whatever list the app object currently holds.
     */
    public static class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;
        private Context context;
        List<Object> items;
        LoadMoreCallback loadMoreCallback;


        public interface LoadMoreCallback {
            void onLoadMore();
        }

        public VideoListAdapter(List<Object> items, Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        public void setLoadMoreListener(LoadMoreCallback loadMoreCallback) {
            this.loadMoreCallback = loadMoreCallback;
        }

        @Override
        public int getItemCount() {
            return VideoStatusApp.getInstance().categorySongs.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 5, 10, 15 and so on give type 1 (ad); position 0 and every other index
            // give type 0 (video).
            return (position % adInterval == 0 && position > 0) ? 1 : 0;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Type 0 inflates a video row; any other type inflates the ad container.
            switch (viewType) {
                case 0:
                    viewHolder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false));
                    break;
                default:
                    viewHolder = new AdViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.native_express_ad_container, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final SongItem song;
            switch (getItemViewType(position)) {
                case 0:
                    VideoViewHolder songViewHolder = (VideoViewHolder) holder;
                    song = (SongItem) VideoStatusApp.getInstance().categorySongs.get(position);
                    // Fires when the last entry binds and the latest response reported more pages.
                    // The ad branch repeats the check because the last entry can be a placeholder.
                    if (position >= getItemCount() - 1 && currentPage < maxPage && loadMoreCallback != null) {
                        loadMoreCallback.onLoadMore();
                    }
                    // Thumbnails are cached on disk in source form. The listener's callbacks both
                    // return false.
                    Glide.with(context).load("http://media.example/video_status_api/" + song.getThumbnailPath()).listener(new ImageLoadListener()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(songViewHolder.thumb);
                    songViewHolder.title.setText(song.getTitle());
                    songViewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A video already saved under the app-name folder on external storage
                            // opens offline from that file. Otherwise the online screen gets this
                            // adapter position, which counts ad placeholders because it indexes
                            // the shared list.
                            if (AppUtils.isVideoDownloaded(context, AppUtils.getFileName("http://media.example/video_status_api/" + song.getVideoPath()))) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name) + "/" + AppUtils.getFileName("http://media.example/video_status_api/" + song.getVideoPath()));
                                Intent intent = new
                                        Intent(context, SelectedSongOfflineActivity.class);
                                intent.putExtra("data", file);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, SelectedSongActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("isFromCat", true);
                                context.startActivity(intent);
                            }
                        }
                    });
                    break;
                default:
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    if (position >= getItemCount() - 1 && currentPage < maxPage && loadMoreCallback != null) {
                        loadMoreCallback.onLoadMore();
                    }
                    NativeExpressAdView adView =
                            (NativeExpressAdView) VideoStatusApp.getInstance().categorySongs.get(position);
                    // The AdViewHolder recycled by the RecyclerView may be a different
                    // instance than the one used previously for this position. Clear the
                    // AdViewHolder of any subviews in case it has a different
                    // Native Ad associated with it, and make sure the Native Ad to be displayed is
                    // not already part of another ViewGroup.
                    ViewGroup adCardView = (ViewGroup) adViewHolder.itemView;
                    if (adCardView.getChildCount() > 0) {
                        adCardView.removeAllViews();
                    }
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }

                    // Add the Native Express ad to the native express ad view.
                    adCardView.addView(adView);
                    break;


            }
        }

        /**
         * Returning false from both methods leaves the event unconsumed, so Glide still sets the
         * image or its error drawable itself.
         */
        class ImageLoadListener implements RequestListener<String, GlideDrawable> {

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
        }


        public class AdViewHolder extends RecyclerView.ViewHolder {
            AdViewHolder(View view) {
                super(view);
            }
        }


        /**
         * container is the whole row, so a tap anywhere on it opens the video.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView thumb;
            View container;

            private VideoViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvTitle);
                thumb = itemView.findViewById(R.id.ivThumb);
                container = itemView;
            }
        }
    }

    /**
     * Rebuilds the list like onResume when online. Offline, the spinner is stopped here because no
     * request callback will stop it.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            if (AppUtils.isNetworkAvailable(CategoryVideoListActivity.this)) {
                adapter = null;
                loadPage(categoryId, 5, 1);
            } else {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Configures only the latest page's placeholders, then restarts the load chain at adInterval.
     * On later pages the chain therefore calls loadAd on earlier placeholders again before it
     * reaches the new ones.
     */
    class AdLoadTask implements Runnable {

        @Override
        public void run() {
            // Set size and unit id on the ad placeholders of the latest page, then start loading ads
            int index = adInterval;
            // Example for page 2 after a first page of 5: previousSize is 6, which rounds up to
            // 10, so only the ad at 10 is configured.
            if(pageNumber>1)
            {
                index =previousSize ;

                while (index % adInterval != 0)
                {
                    index++;
                }
            }


            for (int i =index; i <= VideoStatusApp.getInstance().categorySongs.size(); i += adInterval) {
                // An exception at one index, such as a non-ad entry, is swallowed so the remaining
                // positions are still handled.
                try {

                    NativeExpressAdView adView = (NativeExpressAdView) VideoStatusApp.getInstance().categorySongs.get(i);
                    // Each placeholder gets a 360 by 132 dp size and the unit id from resources
                    // before any load, since an ad view needs both before loadAd.
                    adView.setAdSize(new AdSize(360, 132));
                    adView.setAdUnitId(getString(R.string.native_ad_unit_id));
                } catch (Exception ex) {
                }
            }
            loadNativeAd(adInterval);
        }
    }

}
