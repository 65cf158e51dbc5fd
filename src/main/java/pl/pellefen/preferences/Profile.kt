package pl.pellefen.preferences

import N8.M_2
import Rb.N_2
import Rb.d_2
import Sb.c_2
import Sb.e_2
import Sb.f_2
import Sb.o_2
import Sb.s_2
import Sb.t_2
import Sb.u_2

/**
 * The account settings API of one account (remote-configured accountSettingsUrl): the settings list
 * in a language, and changes sent as ON/OFF values.
 */
interface Profile {
    @f_2("settings/{profileId}")
    suspend fun requestSync(@s_2("profileId") profileId: Int, @t_2("lang") language: String): N_2<M_2>

    @o_2("settings/{profileId}")
    suspend fun updateMobileSettings(@s_2("profileId") profileId: Int, @u_2 settings: Map<String, String>): N_2<M_2>

    @e_2
    @o_2("settings/{profileId}/emoticons")
    fun updateRecentEmoticons(@s_2("profileId") profileId: Int, @c_2("value") value: String): d_2<Any>
}
