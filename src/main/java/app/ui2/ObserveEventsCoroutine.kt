/*
 * Collects rendezvousChannelFlow into a CoroutineAction of kind 3 bound to the activity,
 * suspending while the flow is collected.
 */
package app.ui2

import app.init.ChannelDefaults
import app.roulette.CoroutineAction

suspend fun observeEventsCoroutine(viewModel: BaseSessionActivity) {
    val flow = ChannelDefaults.rendezvousChannelFlow
    val t = CoroutineAction(3, viewModel)

    flow.collect(t)
}
