/*
 * Declares updateState: uin fills the path template, id and state are passed as named parameters,
 * and the request asks for JSON.
 */
package app.notifications;

import N8.M_2;
import Sb.o_2;
import Sb.s_2;

public interface NotificationApi {

    @Sb.e_2
    @Sb.k_2("Accept: application/json")
    @o_2("/state/uin,{uin}")
    Rb.d_2<M_2> updateState(
            @s_2("uin") int uin,
            @Sb.c_2("id") String id, @Sb.c_2("state") String state
    );
}
