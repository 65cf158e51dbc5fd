package app.braledex.ui

import android.view.View
import app.roulette.CoroutineAction
import chat.ChatService

/**
 * Collects the events of the shared service reachable from [view]'s context
 * and hands them to [fragment]. A shared flow never completes, so this
 * function only ends by cancellation.
 *
 * @param view the view whose context is used to obtain the service
 * @param fragment the fragment receiving the events
 */
internal suspend fun initAdsCoroutine(view: View, fragment: BraledexSearchFragment): Nothing {
    val context = view.context
    val service = ChatService.getOrCreate(context)
    // Suspends until cancelled, handing each event to the fragment through CoroutineAction with
    // code 11.
    service.events.collect(CoroutineAction(11, fragment))
}
