/*
 * Retrofit endpoints relative to ApiClient's base URL: the category list, plus paged video lists
 * for one category or for popular videos, with limit and page sent as query parameters.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatusVideoApi {

    @GET("get_status_video_category.php")
    Call<CategoryListResponse> getCategories();

    @GET("get_status_video_by_cat.php")
    Call<VideoListResponse> getVideosByCategory(@Query("cat_id") String catId, @Query("limit") int limit, @Query("page") int page);
    @GET("get_status_video_popular.php")
    Call<VideoListResponse> getPopularVideos(@Query("limit") int limit, @Query("page") int page);

}
