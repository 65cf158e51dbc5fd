package pl.pellefen.push.diagnostics;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Suspending call whose continuation receives the response wrapping the JSON answer.
 */
interface PushConfirmApi {
   @Headers({"Accept: application/json"})
   @POST("/push/clientConfirm")
   Object confirmClient(@Body RequestBody payload, Continuation<? super Response<ResponseBody>> continuation);
}
