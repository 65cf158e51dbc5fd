/*
 * Declares three notification-centre calls under notifycenter/v1: two send a caller-built
 * RequestBody and one takes a lang value. Each sends Accept: application/json and hands its reply
 * back through the Continuation.
 */
package pl.pellefen.notificationcenter;

import N8.M_2;

import Rb.N_2;

import Sb.a_2;
import Sb.f_2;
import Sb.k_2;
import Sb.o_2;
import Sb.t_2;

import kotlin.coroutines.Continuation;

interface NotifyCenterApi {

    @o_2("notifycenter/v1/registerUser")
    @k_2("Accept: application/json")
    Object registerUser(@a_2 okhttp3.RequestBody body, Continuation<? super N_2<M_2>> c);

    @f_2("notifycenter/v1/userServicesStatus")
    @k_2("Accept: application/json")
    Object getUserServicesStatus(@t_2("lang") String lang, Continuation<? super N_2<M_2>> c);

    @o_2("notifycenter/v1/registerUserExternalService")
    @k_2("Accept: application/json")
    Object registerExternalService(@a_2 okhttp3.RequestBody body, Continuation<? super N_2<M_2>> c);
}
