// Stands in for kotlinx.coroutines' Channel factory and trySend, for the Java channel stand-ins.
package app.ui.actions

import kotlinx.coroutines.channels.Channel as KChannel

object ChannelBridge {
    @JvmStatic
    fun newChannel(): KChannel<Any?> = KChannel(KChannel.UNLIMITED)

    @JvmStatic
    fun offer(channel: KChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
