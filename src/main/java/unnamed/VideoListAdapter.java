/*
 * Binds a paged feed that mixes videos with native express ads, reading every row from the
 * app-wide songs list in VideoStatusApp instead of from the list given to the constructor. Rows at
 * non-zero multiples of AppUtils.adInterval are ad rows and must hold a NativeExpressAdView in
 * that list, while the others must hold SongItem. Binding the last row while AppUtils.currentPage
 * is below totalPages calls the registered LoadMoreListener. Tapping a video opens the saved copy
 * in SelectedSongOfflineActivity when it exists in the app's storage folder, and otherwise opens
 * SelectedSongActivity with the row position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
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
import com.google.android.gms.ads.NativeExpressAdView;
import com.video.status.whatsapp.video.marathi.R;
import com.video.status.whatsapp.video.marathi.SelectedSongActivity;
import com.video.status.whatsapp.video.marathi.SelectedSongOfflineActivity;
import com.video.status.whatsapp.video.marathi.VideoStatusApp;

import java.io.File;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LoadMoreListener loadMoreListener;
    private Context context;
    private LayoutInflater inflater;
    List<Object> items;
    /**
     * Rebuilt on each tap of a video that is not saved.
     */
    private Intent pendingIntent;

    /**
     * Nothing stops repeat calls, so this can fire on every bind of the last row while a page is
     * still loading.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Both hooks return false, so Glide carries on with its usual error and display handling.
     */
    class ImageLoadListener implements RequestListener<String, GlideDrawable> {
        ImageLoadListener() {
        }

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> imageTarget, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable imageDrawable, String model, Target<GlideDrawable> imageTarget, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Holds only the ad container, and the ad view itself is swapped in at bind time.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView thumbView;
        View rowView;

        private VideoViewHolder(View rowView) {
            super(rowView);
            this.titleView = (TextView) rowView.findViewById(R.id.tvTitle);
            this.thumbView = (ImageView) rowView.findViewById(R.id.ivThumb);
            this.rowView = rowView;
        }
    }

    public void setLoadMoreListener(VideoListAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public VideoListAdapter(List<Object> items, Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The row count comes from VideoStatusApp's songs list, so that list, not items, decides
        // how many rows there are.
        return VideoStatusApp.getInstance().songs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for ad rows, so with adInterval 5 positions 5, 10 and 15 give 1, while 0 and
        // every other position give 0. An adInterval of 0 would throw ArithmeticException.
        return (position % AppUtils.adInterval != 0 || position <= 0) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 0 gets the ad container layout.
        switch (viewType) {
            case 0:
                holder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false));
                break;
            default:
                holder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                final VideoViewHolder videoHolder = (VideoViewHolder) holder;
                // Read from the shared list, which must hold a SongItem at this position.
                final SongItem song = (SongItem) VideoStatusApp.getInstance().songs.get(position);
                // Fires only on the last row, while pages remain and a listener is set. With 20
                // rows, binding position 19 at currentPage 1 of 3 calls onLoadMore.
                if (position >= getItemCount() - 1 && AppUtils.currentPage < AppUtils.totalPages && this.loadMoreListener != null) {
                    this.loadMoreListener.onLoadMore();
                }
                Glide.with(this.context).load("http://videos.example/video_status_api/" + song.getThumbnailPath()).listener(new ImageLoadListener()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(videoHolder.thumbView);
                videoHolder.titleView.setText(song.getTitle());
                videoHolder.rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The local name is the last segment of the video URL, so the path
                        // videos/abc.mp4 is looked for as abc.mp4 in the app folder.
                        if (AppUtils.isVideoDownloaded(VideoListAdapter.this.context, AppUtils.getFileName("http://videos.example/video_status_api/" + song.getVideoPath()))) {
                            // Rebuilds the same path that isVideoDownloaded checked, so the two
                            // must stay in step.
                            File file = new File(Environment.getExternalStorageDirectory() + "/" + VideoListAdapter.this.context.getResources().getString(R.string.app_name) + "/" + AppUtils.getFileName("http://videos.example/video_status_api/" + song.getVideoPath()));
                            Intent intent = new Intent(VideoListAdapter.this.context, SelectedSongOfflineActivity.class);
                            intent.putExtra("data", file);
                            VideoListAdapter.this.context.startActivity(intent);
                            return;
                        }
                        VideoListAdapter.this.pendingIntent = new Intent(VideoListAdapter.this.context, SelectedSongActivity.class);
                        // An adapter position that counts ad rows too, so it indexes the shared
                        // songs list rather than the videos alone.
                        VideoListAdapter.this.pendingIntent.putExtra("position", position);
                        VideoListAdapter.this.context.startActivity(VideoListAdapter.this.pendingIntent);
                    }
                });
                return;
            default:
                AdViewHolder adHolder = (AdViewHolder) holder;
                // An ad in the last row asks for more on the same test as a video row.
                if (position >= getItemCount() - 1 && AppUtils.currentPage < AppUtils.totalPages && this.loadMoreListener != null) {
                    this.loadMoreListener.onLoadMore();
                }
                // At ad positions the shared list holds the ad view itself, and the cast fails if
                // it holds anything else.
                NativeExpressAdView adView = (NativeExpressAdView) VideoStatusApp.getInstance().songs.get(position);
                ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                // Clears whatever ad a recycled container still holds before this one is added.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A view can have only one parent, so the ad is detached from the container it was
                // last shown in before being added here.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adCardView.addView(adView);
                return;
        }
    }
}
