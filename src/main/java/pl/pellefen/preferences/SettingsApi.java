package pl.pellefen.preferences;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface for per-user settings endpoints. Two suspend calls read and write the
 * mobile-settings slot, and a third posts recent emoticons as a Call. ggNumber is substituted into
 * the path of every request.
 */
interface SettingsApi {
    /**
     * The raw response body is returned, so the caller does the JSON parsing and the status
     * checks.
     */
    @GET("/settings/user,{ggNumber}/slot,mobile-settings-england")
    @Headers({"Accept: application/json"})
    Object fetchMobileSettings(@Path("ggNumber") int ggNumber, @Header("Content-Language") String contentLanguage, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Each map entry is sent as a form-encoded field of the POST body.
     */
    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("/settings/user,{ggNumber}/slot,mobile-settings-england")
    Object updateMobileSettings(@Path("ggNumber") int ggNumber, @FieldMap Map<String, String> fieldMap, Continuation<? super Response<Unit>> continuation);

    /**
     * This one returns a Call instead of suspending, and nothing is sent until the caller executes
     * or enqueues it.
     */
    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("/settings/user,{ggNumber}/slot,emoticons")
    Call<Void> updateRecentEmoticons(@Path("ggNumber") int ggNumber, @Field("recent_emoticons") String recentEmoticons);
}
