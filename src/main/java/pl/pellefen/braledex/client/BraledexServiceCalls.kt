/*
 * Three suspending wrappers over BraledexService calls. Each passes its arguments through
 * unchanged and adds the current continuation, wrapped by Y7.d_2.of, as the last argument. The
 * call's return value then becomes the result at once, unless it is the suspension marker; in that
 * case the coroutine waits until the continuation is resumed.
 */
package pl.pellefen.braledex.client

import N8.M_2
import Rb.N_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// BraledexService declares its calls in compiled form (the continuation last): these let Kotlin suspend on them.

internal suspend fun BraledexService.getPerson(ggNumber: Int, contentLanguage: String): N_2<M_2> =
    suspendCoroutineUninterceptedOrReturn { getPerson(ggNumber, contentLanguage, Y7.d_2.of(it)) }

/**
 * Arguments keep the service's own order, so conditions, uins and limit must line up with its
 * declaration.
 */
internal suspend fun BraledexService.searchPersons(
    conditions: Map<String?, String?>, uins: Collection<Int>?, limit: Int, withRestricted: Boolean?, contentLanguage: String,
): N_2<M_2> = suspendCoroutineUninterceptedOrReturn { searchPersons(conditions, uins, limit, withRestricted, contentLanguage, Y7.d_2.of(it)) }

internal suspend fun BraledexService.updatePerson(
    ggNumber: Int, labelSrc: Int?, nick: String?, name: String?, surname: String?, birth: String?, gender: Int?, city: String?,
    phone: String?, email: String?, wwwUrl: String?, education: String?, profession: String?,
): N_2<M_2> = suspendCoroutineUninterceptedOrReturn {
    // The continuation is always the final argument, after the thirteen profile fields.
    updatePerson(ggNumber, labelSrc, nick, name, surname, birth, gender, city, phone, email, wwwUrl, education, profession, Y7.d_2.of(it))
}
