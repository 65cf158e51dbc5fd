/*
 * Counts down until a rewarded ad may be offered, emitting the remaining seconds about once a
 * second. It waits until both the configured interval since the last reward and a two-minute
 * cooldown since lastActivityTime have passed. It then emits 0 and starts ad loading.
 */
package app.chat4

import android.app.Activity
import ads.admob.AdsStarter
import ads.admob.NativeAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RewardedCooldownTimer(
    private val manager: ReviewManager,
    private val activity: Activity
) {
    suspend fun run(collector: FlowCollector<Int>) {
        val lastShownMillis = manager.remoteConfig.chatLimitLastRewardTime
        val intervalMillis = manager.accountSettings.getInt("chat_limit_rewarded_interval_minutes") * 60L * 1000

        var waitForInterval = (intervalMillis > System.currentTimeMillis() - lastShownMillis)
        var waitForCooldown = (120_000L > System.currentTimeMillis() - manager.lastActivityTime)

        while (waitForInterval || waitForCooldown) {
            val lastRemainingSec = (intervalMillis - (System.currentTimeMillis() - lastShownMillis)) / 1000
            val lastCooldownSec = (120_000L - (System.currentTimeMillis() - manager.lastActivityTime)) / 1000

            // The longer wait wins: with 90 s left on the interval and 30 s left on the cooldown,
            // it emits 90.
            val remainingSec = maxOf(lastRemainingSec, lastCooldownSec)

            collector.emit(remainingSec.toInt())

            // Sleeps until just past the next whole second. At 12,345 ms, (12,344 % 1000) is 344,
            // so it waits 656 ms and wakes at 13,001.
            val delayMillis = 1000 - (System.currentTimeMillis() - 1) % 1000
            delay(delayMillis)

            waitForInterval = (intervalMillis > System.currentTimeMillis() - lastShownMillis)
            waitForCooldown = (120_000L > System.currentTimeMillis() - manager.lastActivityTime)
        }

        collector.emit(0)

        val loader = NativeAdLoader.getInstance(manager.context)

        // This is launched in the loader's own scope, so cancelling the caller does not cancel the
        // ad start.
        loader.scope.launch(Dispatchers.Default) {
            AdsStarter(loader, activity).start()
        }
    }
}
