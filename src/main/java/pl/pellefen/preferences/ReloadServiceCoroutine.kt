package pl.pellefen.preferences

import android.content.Context
import app.push.PushServiceHolder

/**
 * Reloads with the holder's context, not the caller's.
 */
suspend fun reloadService(context: Context) = PushServiceHolder.getInstance(context).let { holder ->
    holder.serviceProvider.reload(holder.context)
}
