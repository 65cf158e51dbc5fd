package pl.pellefen.preferences

import android.content.Context
import app.push.PushServiceHolder

/**
 * Reloads with the holder's context, not the caller's.
 */
suspend fun reloadService(context: Context) = PushServiceHolder.getInstance(context).let { holder ->
    holder.serviceProvider.reload(holder.context)
}

/** The push token reload as the block the settings screen runs. */
class ReloadServiceCoroutine(private val context: Context, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = reloadService(context)
}
