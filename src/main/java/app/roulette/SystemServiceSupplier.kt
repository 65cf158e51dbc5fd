/*
 * Supplies one object for RouletteCardFragment, chosen by kind: an audio or vibrator service, a
 * new AsyncPlayer, or the contacts manager. Kinds 1 and 2 also set a flag on host each time they
 * run.
 */
package app.roulette

import android.media.AsyncPlayer
import android.media.AudioManager
import android.os.Vibrator

class SystemServiceSupplier(
    val host: RouletteCardFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                host.requireActivity().getSystemService("audio") as AudioManager
            }
            1 -> {
                host.vibrating = true
                host.requireActivity().getSystemService("vibrator") as Vibrator
            }
            2 -> {
                host.playingSound = true
                AsyncPlayer(null)
            }
            else -> {
                val contactsManager = host.profileCallbacks!!.contactsManager
                // Blocks the calling thread until the contacts manager is ready, and throws if
                // profileCallbacks is null.
                contactsManager.waitUntilReady()
                contactsManager
            }
        }
    }
}
