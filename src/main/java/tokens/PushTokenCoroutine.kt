package tokens

import android.content.Context
import app.push.PushServiceHolder
import kotlinx.coroutines.CoroutineScope

/** Runs when a push service reports a new token: the registration work fetches it and sends it to the messaging server. */
class PushTokenCoroutine(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PushServiceHolder.schedulePushRegister(context)
    }
}
