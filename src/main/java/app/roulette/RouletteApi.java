/*
 * Declares one form-encoded POST that puts the account number in the path and sends optional
 * location, gender and age ranges, resuming the continuation with the API result.
 */
package app.roulette;

import continuations.Continuation2;
import http.Field;
import http.FormUrlEncoded;
import http.Headers;
import http.POST;
import http.Path;
import responses.ApiResponse;
import app.api.ApiResult;

public interface RouletteApi {
    @FormUrlEncoded
    @Headers({"Accept: application/json"})
    @POST("/roulettes/gg/pl:{uin}")
    Object fetchRoulettes(@Path("uin") int uin, @Field("lat") Double lat, @Field("lng") Double lng, @Field("gender") Integer gender, @Field("age_ranges[]") String ageRanges, Continuation2<? super ApiResult<ApiResponse>> continuation);
}
