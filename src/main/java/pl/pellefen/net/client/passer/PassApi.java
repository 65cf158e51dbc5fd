/*
 * Declares the premium-limit call that PassServiceFactory turns into a PassApi instance.
 */
package pl.pellefen.net.client.passer;

import N8.M_2;

import Rb.N_2;

import Sb.c_2;
import Sb.e_2;
import Sb.k_2;
import Sb.o_2;
import Sb.s_2;

import kotlin.coroutines.Continuation;

interface PassApi {

    /**
     * ggnum is bound to the ggNumber name used in the path, and the reply comes back through the
     * Continuation.
     */
    @e_2
    @k_2("Accept: application/json")
    @o_2("pass/ggpremiumLimit/gg/pl:{ggNumber}")
    Object getPremiumLimit(@s_2("ggNumber") int ggnum, @c_2("step") Integer step, Continuation<? super N_2<M_2>> c);

}
