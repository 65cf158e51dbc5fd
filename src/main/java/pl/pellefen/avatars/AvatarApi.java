/*
 * Declares two suspending HTTP calls on the same per-user avatar path keyed by uin, both
 * requesting JSON. uploadAvatar sends a RequestBody, deleteAvatar sends none, and both resume with
 * a Response of M_2.
 */
package pl.pellefen.avatars;

import N8.M_2;

import Rb.Response;

import Sb.Body;
import Sb.Headers;
import Sb.Path;
import Sb.b_2;
import Sb.p_2;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

interface AvatarApi {
   @Headers("Accept: application/json")
   @p_2("/avatars/user,{uin}")
   Object uploadAvatar(@Path("uin") int uin, @Body RequestBody payload, Continuation<? super Response<M_2>> continuation);

   @b_2("/avatars/user,{uin}")
   @Headers("Accept: application/json")
   Object deleteAvatar(@Path("uin") int uin, Continuation<? super Response<M_2>> continuation);
}
