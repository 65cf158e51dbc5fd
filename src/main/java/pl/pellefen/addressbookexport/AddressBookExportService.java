/*
 * Declares a Retrofit POST that uploads a gzip-encoded address-book payload for one user number,
 * placed in the path, expecting no response body.
 */
package pl.pellefen.addressbookexport;

import payload.AddressBookPayload;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface AddressBookExportService {
    @Headers({"Accept: application/json", "Content-Encoding: gzip"})
    @POST("/addressBookExport/user,{uin}")
    Call<Void> uploadAddressBook(@Path("uin") int i, @Body AddressBookPayload addressBookPayload);
}
