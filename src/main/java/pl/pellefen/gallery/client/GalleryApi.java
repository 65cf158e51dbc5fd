package pl.pellefen.gallery.client;

import kotlin.coroutines.Continuation;

import httpapi.BodyParam;
import httpapi.HeaderList;
import httpapi.HttpDelete;
import httpapi.HttpGet;
import httpapi.HttpPost;
import httpapi.HttpPut;
import httpapi.MultipartRequest;
import httpapi.PartParam;
import httpapi.PathParam;
import httpapi.QueryParam;

import httpclient.AddressBookPayload;
import httpclient.ApiResponse;

import okhttp3.MultipartBody;

import httpresults.ApiResult;

/**
 * Gallery HTTP endpoints. Each call takes a continuation that receives an ApiResult wrapping the
 * ApiResponse, and returns Object in the suspending-call style. Paths are resolved against the
 * base URL set in GalleryApiClient.
 */
interface GalleryApi {

    /**
     * Uploads gallery item description and image.
     *
     * @param enabled Whether the image is to be optimized.
     * @param description Description of the item to upload.
     * @param file Image part of the multipart request.
     */
    @HeaderList("Accept: application/json")
    @MultipartRequest
    @HttpPost("api/gallery")
    Object uploadGalleryItem(@QueryParam("optimize") final boolean enabled,
                             @PartParam("description") final AddressBookPayload description,
                             @PartParam final MultipartBody.Part file,
                             final Continuation<? super ApiResult<ApiResponse>> cc);

    /**
     * Sends only a new description, with no file part. Optimization is fixed off in the path, and
     * unlike upload this call sets no Accept header.
     */
    @MultipartRequest
    @HttpPost("api/gallery/{uuid}?optimize=false")
    Object updateGalleryItem(@PathParam("uuid") final String uuid,
                             @PartParam("description") final AddressBookPayload description,
                             final Continuation<? super ApiResult<ApiResponse>> cc);

    /**
     * Fetches the user of the account whose HTTP client built this API. It takes no parameters
     * besides the continuation.
     */
    @HeaderList("Accept: application/json")
    @HttpGet("api/user")
    Object getUser(final Continuation<? super ApiResult<ApiResponse>> cc);

    /**
     * Fetches gallery items from the server.
     *
     * @param uin UIN of the gallery owner.
     */
    @HeaderList("Accept: application/json")
    @HttpGet("api/gallery/list")
    Object listGallery(@QueryParam("uin") final Integer uin,
                       final Continuation<? super ApiResult<ApiResponse>> cc);

    /**
     * Saves order (sequence) of currently uploaded gallery items.
     *
     * @param body New order of the items.
     */
    @HttpPut("api/gallery/order")
    Object reorderGallery(@BodyParam final AddressBookPayload body,
                          final Continuation<? super ApiResult<ApiResponse>> cc);

    /**
     * Deletes a gallery item on the server.
     *
     * @param itemUUID UUID of the item.
     */
    @HeaderList("Accept: application/json")
    @HttpDelete("api/gallery/{uuid}")
    Object deleteGalleryItem(@PathParam("uuid") final String itemUUID,
                             final Continuation<? super ApiResult<ApiResponse>> cc);
}
