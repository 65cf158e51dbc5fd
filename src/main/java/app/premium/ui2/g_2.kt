package app.premium.ui2

import androidx.compose.material3.SnackbarHostState
import app.billing.BillingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.pellefen.billing.BillingStatusLoading
import pl.pellefen.billing.BillingStatusState
import pl.pellefen.billing.DialogEffect
import pl.pellefen.billing.SnackbarEffect
import pl.pellefen.billing.SubscriptionActive

/**
 * The premium screen's effect: a purchase that made premium active closes the screen, any other
 * answer but loading shows the products again; dialog effects show their message in the promo
 * banner, snackbar effects in the snackbar.
 */
class g_2(
    private val viewModel: BillingViewModel,
    private val onFinishScreenRequest: j8.a_2,
    private val visible: l0.b0,
    private val message: l0.b0,
    private val snackbarHostState: g0.u2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : j8.e_2<Any?, Any?, Any?> {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { collect(p1 as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun collect(scope: CoroutineScope) {
        scope.launch {
            viewModel.purchaseResults.collect { result ->
                val status = (result as BillingStatusState).status
                if (status is SubscriptionActive) onFinishScreenRequest.invoke()
                else if (status !is BillingStatusLoading) visible.value = true
            }
        }
        viewModel.effects.collect { effect ->
            when (effect) {
                is DialogEffect -> message.value = effect.message
                is SnackbarEffect -> (snackbarHostState as SnackbarHostState).showSnackbar(effect.message)
            }
        }
    }
}
