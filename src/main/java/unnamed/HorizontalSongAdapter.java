/*
 * Shows up to five songs as a horizontal strip inside SelectedSongActivity, with each row showing
 * a title and a thumbnail loaded by Glide. Tapping a row starts a new SelectedSongActivity with
 * that row's index and the current isFromCat flag, then finishes the current one, so picking songs
 * here replaces the screen instead of stacking copies.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.video.status.whatsapp.video.marathi.R;
import com.video.status.whatsapp.video.marathi.SelectedSongActivity;

import java.util.List;

public class HorizontalSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    SelectedSongActivity activity;
    /**
     * Typed as Object, but binding casts each shown entry to SongItem.
     */
    List<Object> items;

    public HorizontalSongAdapter(SelectedSongActivity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * The first five entries, or all of a shorter list.
     */
    @Override
    public int getItemCount() {
        return Math.min(5, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_horizontal, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SongViewHolder songHolder = (SongViewHolder) holder;
        // Each of the first five entries must be a SongItem, or this cast throws
        // ClassCastException.
        final SongItem song = (SongItem) this.items.get(position);
        songHolder.titleView.setText(song.getTitle());
        songHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HorizontalSongAdapter.this.activity, SelectedSongActivity.class);
                // The index in items at bind time, so tapping the third row sends 2.
                intent.putExtra("position", position);
                // The position indexes the same list as the current screen's.
                intent.putExtra("isFromCat", HorizontalSongAdapter.this.activity.getIntent().getBooleanExtra("isFromCat", false));
                HorizontalSongAdapter.this.activity.startActivity(intent);
                // Finishing swaps the current screen for the new one, so Back does not return to
                // the previous song.
                HorizontalSongAdapter.this.activity.finish();
            }
        });
        // The thumbnail URL is the API base plus the item's relative path, and SOURCE keeps the
        // downloaded original in Glide's disk cache.
        Glide.with(this.activity).load("http://videos.example/video_status_api/" + song.getThumbnailPath()).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(songHolder.thumbView);
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        protected View rowView;
        protected ImageView thumbView;
        protected TextView titleView;

        public SongViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
            this.thumbView = (ImageView) rowView.findViewById(R.id.ivThumb);
            this.titleView = (TextView) rowView.findViewById(R.id.tvTitle);
        }
    }
}
