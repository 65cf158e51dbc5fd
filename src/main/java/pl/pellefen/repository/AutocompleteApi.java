/*
 * A suspending lookup in Java form: the city becomes a query parameter on a path that fixes limit
 * 20, and the Continuation receives an ApiResult of ApiResponse.
 */
package pl.pellefen.repository;

import httpclient.ApiResponse;

import httpresults.ApiResult;

import app.http.GetRequest;
import app.http.QueryParam;

import kotlin.coroutines.Continuation;

interface AutocompleteApi {
    @GetRequest("autocomplete?limit=20")
    Object autocomplete(@QueryParam("city") String city, Continuation<? super ApiResult<ApiResponse>> continuation);
}
