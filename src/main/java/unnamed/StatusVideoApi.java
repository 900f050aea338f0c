package unnamed;

public interface StatusVideoApi {

    @bux(a = "get_status_video_category.php")
    ApiCall<CategoryListResponse> getCategories();

    /**
     * The paged calls take limit and page; the response reports pages and cur_page for fetching
     * further pages.
     */
    @bux(a = "get_status_video_by_cat.php")
    ApiCall<VideoListResponse> getVideosByCategory(@bvl(a = "cat_id") String catId, @bvl(a = "limit") int limit, @bvl(a = "page") int page);
    @bux(a = "get_status_video_popular.php")
    ApiCall<VideoListResponse> getPopularVideos(@bvl(a = "limit") int limit, @bvl(a = "page") int page);

}
