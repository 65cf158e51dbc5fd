package app.braledex.ui

import android.view.View
import app.roulette.CoroutineAction
import app.init.ChannelDefaults

/**
 * Collects the session's connection states and hands them to [fragment]. A shared flow never completes, so this
 * function only ends by cancellation.
 *
 * @param view the view the collection belongs to
 * @param fragment the fragment receiving the events
 */
internal suspend fun initAdsCoroutine(view: View, fragment: BraledexSearchFragment): Nothing {
    // Suspends until cancelled, handing each event to the fragment through CoroutineAction with
    // code 11.
    ChannelDefaults.byteZeroFlow.collect(CoroutineAction(11, fragment))
}
