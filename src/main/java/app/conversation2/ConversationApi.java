/*
 * Annotated service interface for two conversation endpoints keyed by a user's uin: one returns a
 * d_2 of M_2, the other sends an interlocutor type and ID and takes a continuation.
 */
package app.conversation2;

import N8.M_2;

import Rb.N_2;
import Rb.d_2;

import Sb.f_2;
import Sb.k_2;
import Sb.s_2;
import Sb.t_2;

public interface ConversationApi {
    @f_2("/lastConversations/user,{uin}")
    @k_2("Accept: application/json")
    d_2<M_2> getLastConversation(
            @s_2("uin") int uin);

    @Sb.b_2("/lastConversation/user,{uin}")
    @k_2("Accept: application/json")
    Object setLastConversation(
            @s_2("uin") int uin,
            @t_2("interlocutorType") int interlocutorType,
            @t_2("interlocutorID") String interlocutorID,
            Y7.d_2<? super N_2<Void>> continuation);
}
