/*
 * Claims a chat-limit reward: it clears the session's result flow, sends a service action carrying
 * the remotely configured reward amount for the current account on the I/O dispatcher, and on
 * success turns off the settings flow of every active and inactive chat before publishing the
 * outcome back to the same flow.
 */
package chat2

import app.configurator.RemoteConfigurator
import app.images.ApiSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import pl.pellefen.net.client.passer.ServiceActionRequest
import pl.pellefen.net.client.passer.ServiceSuccess
import java.util.Collections

class ChatLimitRewardJob(
    private val session: ChatManager,
) {
    suspend fun invokeSuspend() {
        val resultFlow = session.ioScope
        val context = session.appContext

        resultFlow.value = null

        val rewardAmount = RemoteConfigurator.getInstance(context).getInt("chat_limit_reward_amount")
        val account = session.accountStore
        val request = ApiSettings(context, account.id, account.number)
        val integer = rewardAmount

        val result = withContext(Dispatchers.IO, ServiceActionRequest(request, integer, null))

        if (result is ServiceSuccess) {
            for (chat in session.getChats()) {
                ((chat as? ChatController)?.settings as MutableStateFlow<Boolean>).value = false
            }

            // Inactive chats are walked only after ensureLoaded returns.
            session.ensureLoaded()

            for (chat in Collections.unmodifiableList(session.inactiveChats)) {
                ((chat as? ChatController)?.settings as MutableStateFlow<Boolean>).value = false
            }
        }

        // Published whether or not the request succeeded.
        session.ioScope.value = result
    }
}
