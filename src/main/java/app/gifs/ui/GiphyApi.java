/*
 * Two Retrofit GET calls, trending and search, paged by offset and limit. Retrofit appends the
 * @Query values to the query string already in each path, and each method returns a Call that the
 * caller executes or enqueues.
 */
package app.gifs.ui;

import app.gifs.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Defines the methods for using the Giphy API.
 */
public interface GiphyApi {

	@GET("/v1/gifs/trending?api_key=YOUR_GIPHY_API_KEY")
	Call<ApiResponse> getTrending(
			@Query("offset") int offset,
			@Query("limit") int limit);


	@GET("/v1/gifs/search?api_key=YOUR_GIPHY_API_KEY")
	Call<ApiResponse> searchGifs(
			@Query("q") String searchQuery,
			@Query("offset") int offset,
			@Query("limit") int limit);
}
