/*
 * Lists local video files by name, each with a thumbnail that Glide loads from the file's Uri.
 * Tapping a row starts SelectedSongOfflineActivity with the File itself as the data extra. The
 * adapter holds the caller's list, so changes appear once it is notified.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.video.status.whatsapp.video.marathi.R;
import com.video.status.whatsapp.video.marathi.SelectedSongOfflineActivity;

import java.io.File;
import java.util.List;

public class OfflineVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<File> files;
    Context context;

    public OfflineVideoAdapter(Context context,
                               List<File> files) {
        this.context = context;
        this.files = files;
    }

    public class OfflineVideoViewHolder extends RecyclerView.ViewHolder {

        protected View rowView;
        protected TextView titleView;
        ImageView thumbView;

        public OfflineVideoViewHolder(final View rowView) {
            super(rowView);
            this.rowView = rowView;

            titleView = (TextView) rowView.findViewById(R.id.tvTitle);
            thumbView = (ImageView) rowView.findViewById(R.id.ivThumb);
        }

    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return files.size();
    }

    /**
     * RequiresApi only marks the method for lint and adds no runtime version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineVideoViewHolder odHolder = (OfflineVideoViewHolder) holder;
        final File file = files.get(position);
        odHolder.titleView.setText(file.getName());


        // The listener captures this row's file, so a recycled row opens the file it currently
        // shows.
        odHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectedSongOfflineActivity.class);
                // File is Serializable, so it goes into the intent as a serializable extra.
                intent.putExtra("data", file);
                context.startActivity(intent);
            }
        });

        // getAbsoluteFile resolves a relative path first, so Uri.fromFile always gets a full file
        // path.
        Glide.with(context).load(Uri.fromFile(file.getAbsoluteFile())).into(odHolder.thumbView);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same row_video_item layout as VideoListAdapter, which must contain tvTitle and
        // ivThumb.
        return new OfflineVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false));
    }

}
