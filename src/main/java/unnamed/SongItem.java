package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of VideoListResponse's data; both paths are relative to the API's media folder.
 */
public class SongItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("video_path")
    @Expose
    private String videoPath;
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnailPath;

    public String getTitle() {
        return title;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

}
