/*
 * Uploads a file as a single multipart gallery item, with replace passed through to the API, and
 * maps the outcome to a GalleryError. The MIME type is checked first. An IOException gives
 * GalleryNetworkError and success gives UploadSuccess. A failed response is searched for an
 * application status before falling back to GalleryHttpError.
 */
package pl.pellefen.gallery.client

import com.google.android.gms.internal.measurement.X1_2
import app.image.ImageUtils
import java.io.File
import java.io.IOException
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

suspend fun uploadFileCall(
    file: File,
    client: GalleryApiClient,
    replace: Boolean,
): GalleryError {
    val caption = X1_2.l("", "text/plain".toMediaTypeOrNull())
    val mime = ImageUtils.getMimeType(file.absolutePath)
    // A file with no known MIME type returns MimeTypeError before any request is made.
    if (mime.isNullOrEmpty()) return MimeTypeError
    // A random UUID with its hyphens removed is used as both the form field name and the filename
    // of the part.
    val fileId = UUID.randomUUID().toString().replace("-", "")
    val part = MultipartBody.Part.createFormData(fileId, fileId, file.asRequestBody(mime.toMediaTypeOrNull()))
    val result = try {
        client.api.uploadGalleryItem(replace, caption, part)
    } catch (e: IOException) {
        return GalleryNetworkError
    }
    if (result.status.isSuccess) return UploadSuccess
    val body = result.response!!.bodyText()
    try {
        // Only an appStatus key inside the body's result object produces AppStatusError. A missing
        // key or an unparseable body falls through to GalleryHttpError with the raw body.
        val resultJson = JSONObject(body).getJSONObject("result")
        resultJson.optInt("status", -1)
        val err = if (resultJson.has("appStatus")) resultJson.getInt("appStatus") else null
        if (err != null) return AppStatusError(err)
    } catch (e: JSONException) {
        // body without a readable app status is reported as a plain HTTP error
    }
    return GalleryHttpError(result.status.httpCode, body)
}
