/*
 * Declares two HTTP calls that send a JSON Accept header and a ggNumber path value. One reads a
 * premium status, the other confirms with a request body. Each takes a trailing continuation.
 */
package pl.pellefen.billing;

public interface GgPremiumApi {
    @Sb.f_2("/v1/gg/ggPremiumStatus/{ggNumber}")
    @Sb.k_2("Accept: application/json")
    Object getPremiumStatus(@Sb.s_2("ggNumber") int ggNumber, Y7.d_2<? super Rb.N_2<N8.M_2>> continuation);

    @Sb.k_2("Accept: application/json")
    @Sb.o_2("/v1/gg/ggPremiumConfirm/{ggNumber}")
    Object confirmPremium(@Sb.s_2("ggNumber") int ggNumber, @Sb.a_2 N8.I_2 addressBookPayload, Y7.d_2<? super Rb.N_2<N8.M_2>> continuation);
}
