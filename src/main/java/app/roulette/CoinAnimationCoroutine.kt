package app.roulette

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits in a loop while [scope] is active; when the loop ends, the coin layout's
 * scale is reset as long as the screen has not been destroyed.
 */
class CoinAnimationCoroutine(private val program : RouletteFragment, completion : kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coinLayout: ViewGroup = program.coinLayout
        try {
            // The loop only waits, 2.1 s per pass. Cancellation inside delay() throws and ends it.
            while (scope.isActive) {
                delay(100L)
                delay(2000L)
            }
        } finally {
            // Runs on both normal exit and cancellation. The scale is reset only while the
            // lifecycle is at least CREATED.
            if (program.lifecycle.currentState >= Lifecycle.State.CREATED) {
                coinLayout.animate().scaleX(1.0f).scaleY(1.0f)
            }
        }
    }
}
