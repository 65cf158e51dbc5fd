package peeks;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The link previews ("peeks") API.
 */
public interface PeeksApi {
    /** The previews of the links in a message's content: a JSON array, as AppUtils.parseLinkPreviews reads it. */
    @GET("peek")
    Call<ResponseBody> getPreviews(@Query("link") String content);
}
