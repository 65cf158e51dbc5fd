/*
 * Retrofit description of two POST calls. Both send API version 8 and accept JSON. Header
 * parameters are sent as the toString of FilePath and NodeTypeMetadata, which are already
 * URL-encoded.
 */
package app.upload;

import N8.I_2;
import N8.M_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UploadApi
{
    @Headers({
            "x-gged-api-version: 8",
            "Accept: application/json"
    })
    @POST("/me/publink")
    Call<M_2> createPublicLink(
            @Header("X-Gged-Source-Uri") FilePath path
    );

    /**
     * The file body is sent to OUTBOX under the given name. Retrofit URL-encodes the {name} value
     * by default, and the int headers are sent as their decimal text.
     */
    @Headers({
            "x-gged-api-version: 8",
            "Accept: application/json"
    })
    @POST("/me/sfpfile/OUTBOX/{name}")
    Call<M_2> uploadFile(
            @Header("X-Gged-Metadata") NodeTypeMetadata nodeTypeMetadata,
            @Header("X-Gged-Local-Revision") int revision,
            @Header("X-Gged-Upload-Id") int uploadId,
            @Path("name") String path,
            @Body I_2 payload
    );
}
