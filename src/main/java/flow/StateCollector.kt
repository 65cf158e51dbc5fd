package flow

import C.C1_2
import D0.b_2
import I6.u0_2
import P0.D
import P0.l_2

class StateCollector(private val collector: (b_2) -> Unit) {
    suspend fun run(scope:D) {
        // Report the position of the first press, then consume the release.
        val down = u0_2.g(scope)
        down.a()
        collector(b_2(down.c))
        // When up is null, no release is consumed.
        val up = C1_2.h(scope, l_2.Main)
        up?.a()
    }
}
