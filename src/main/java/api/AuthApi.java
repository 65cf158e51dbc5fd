/*
 * Five registration calls. Every one sends a lang value, and all except registerDeviceRequest also
 * take the session token.
 */
package api;

import N8.M_2;

import Rb.d_2;

import Sb.c_2;
import Sb.e_2;
import Sb.i_2;
import Sb.k_2;
import Sb.o_2;

/**
 * The account centre's registration calls (authCenterUrl): form posts answered with
 * {"result":{...}}. The flow's session token travels in the X-Session-Token header.
 */
public interface AuthApi {
    /**
     * Registration sends the channel and password together with four consent flags and the device
     * id.
     */
    @e_2
    @k_2("Accept: application/json")
    @o_2("api/registration/device")
    d_2<M_2> registerDeviceRequest(@c_2("lang") String language, @c_2("channel") String channel, @c_2("password") String password,
                                   @c_2("tos") boolean termsOfService, @c_2("commercials") boolean commercials,
                                   @c_2("marketing") boolean marketing, @c_2("profiling") boolean profiling, @c_2("deviceId") String deviceId);

    @e_2
    @k_2("Accept: application/json")
    @o_2("api/registration/profile")
    d_2<M_2> fetchProfileData(@i_2("X-Session-Token") String sessionToken, @c_2("lang") String language, @c_2("token") String token, @c_2("captcha") String captcha);

    @e_2
    @k_2("Accept: application/json")
    @o_2("api/registration/settings")
    d_2<M_2> fetchSettingsData(@i_2("X-Session-Token") String sessionToken, @c_2("lang") String language, @c_2("token") String token);

    /**
     * Sends the phone number entered by the user.
     */
    @e_2
    @k_2("Accept: application/json")
    @o_2("api/registration/phone")
    d_2<M_2> sendFlow(@i_2("X-Session-Token") String sessionToken, @c_2("lang") String language, @c_2("phoneNumber") String phoneNumber);

    /**
     * The logout call, unlike the others, has no Accept header line, and its result type is Void.
     */
    @e_2
    @o_2("api/registration/logout")
    d_2<Void> logoutFlow(@i_2("X-Session-Token") String sessionToken, @c_2("lang") String language);
}
