/*
 * Gson model of one page of videos, holding the total page count, the current page and the song
 * items, and any field absent from the JSON stays null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse {

    @SerializedName("pages")
    @Expose
    private Integer pages;
    @SerializedName("cur_page")
    @Expose
    private Integer curPage;
    @SerializedName("data")
    @Expose
    private List<SongItem> data = null;

    public Integer getPages() {
        return pages;
    }

    public Integer getCurPage() {
        return curPage;
    }

    public List<SongItem> getData() {
        return data;
    }


}
