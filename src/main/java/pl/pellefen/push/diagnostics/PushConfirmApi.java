package pl.pellefen.push.diagnostics;

import apiresults.ApiResult;

import continuations.Continuation2;

import http.Body;
import http.Headers;
import http.POST;

import httpbody.AddressBookPayload;
import httpbody.ApiResponse;

/**
 * Suspending call whose continuation receives an ApiResult wrapping the JSON response.
 */
interface PushConfirmApi {
   @Headers({"Accept: application/json"})
   @POST("/push/clientConfirm")
   Object confirmClient(@Body AddressBookPayload payload, Continuation2<? super ApiResult<ApiResponse>> continuation);
}
