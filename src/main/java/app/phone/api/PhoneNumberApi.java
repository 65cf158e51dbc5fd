/*
 * Declares three calls on paths built from the user's uin, each carrying an Accept:
 * application/json header string. One reads confirmation info, one registers a phone number with a
 * Content-Language value, and one confirms it with a token field. Each returns its result in a d_2
 * wrapper.
 */
package app.phone.api;

import N8.ApiResponse;

import Rb.d_2;

import Sb.c_2;
import Sb.e_2;
import Sb.f_2;
import Sb.i_2;
import Sb.k_2;
import Sb.o_2;
import Sb.s_2;

public interface PhoneNumberApi {
    @f_2("/users/gg/pl:{uin}/phoneNumberConfirmationInfo")
    @k_2({"Accept: application/json"})
    d_2<ApiResponse> getPhoneNumberConfirmationInfo(@s_2("uin") int uin);

    @k_2({"Accept: application/json"})
    @o_2("/users/gg/pl:{uin}/channels/phoneNumber/{phoneNumber}")
    d_2<Void> registerPhoneNumber(@s_2("uin") int uin, @s_2("phoneNumber") String phoneNumber, @i_2("Content-Language") String contentLanguage);

    @e_2
    @k_2({"Accept: application/json"})
    @o_2("/users/gg/pl:{uin}/channels/phoneNumber/{phoneNumber}/confirmation")
    d_2<ApiResponse> confirmPhoneNumber(@s_2("uin") int uin, @s_2("phoneNumber") String phoneNumber, @c_2("token") String token);
}
