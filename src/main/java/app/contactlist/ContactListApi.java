package app.contactlist;

import N8.M_2;

import Rb.Call;

import Sb.Body;
import Sb.GET;
import Sb.HTTP;
import Sb.Header;
import Sb.Headers;
import Sb.POST;
import Sb.Path;
import Sb.Query;

import okhttp3.RequestBody;

/**
 * Contact list service of a GG number; the list version is sent in the x-contactlist-version header.
 */
public interface ContactListApi {

    /**
     * POST /contactList/user,{ggNumber}
     */
    @POST("/contactList/user,{ggNumber}")
    @Headers("Accept: application/json")
    Call<M_2> updateContactList(@Path("ggNumber") int ggNumber, @Header("x-contactlist-version") int version, @Body RequestBody request);

    /**
     * GET /contactList/user,{ggNumber}
     */
    @GET("/contactList/user,{ggNumber}?groups=all&attributes=ShowName,GGNumber,MobilePhone,HomePhone,Email,WwwAddress,FlagFriend,NoArchive,hasUnknownGGAccount")
    @Headers("Accept: application/json")
    Call<M_2> getContactList(@Path("ggNumber") int ggNumber,
                             @Header("x-contactlist-version") int version,
                             @Query("changedFromVersion") int changedFromVersion);

    /**
     * DELETE /contactList/user,{ggNumber} with a request body.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "/contactList/user,{ggNumber}")
    @Headers("Accept: application/json")
    Call<M_2> deleteContact(@Path("ggNumber") int ggNumber, @Header("x-contactlist-version") int version, @Body RequestBody payload);
}
