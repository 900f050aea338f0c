package unnamed;

import java.util.List;

public class VideoListResponse {

    @bnt(a = "pages")
    @bnr
    private Integer pages;
    @bnt(a = "cur_page")
    @bnr
    private Integer curPage;
    @bnt(a = "data")
    @bnr
    private List<SongItem> data = null;

    /**
     * Boxed Integers that can be null; unboxing them without a check throws.
     */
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
