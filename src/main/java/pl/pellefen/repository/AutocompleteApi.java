package pl.pellefen.repository;

import http.ApiResponse;

import responses.ApiResult;

import requests.GetRequest;
import requests.QueryParam;

import continuation.Continuation2;

interface AutocompleteApi {
    /**
     * The result limit is fixed in the path; only city varies per call.
     */
    @GetRequest("autocomplete?limit=20")
    Object autocomplete(@QueryParam("city") String city, Continuation2<? super ApiResult<ApiResponse>> continuation);
}
