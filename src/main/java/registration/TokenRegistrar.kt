package registration

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.pellefen.ggservice.GGService
import push.PushTokenManager

/**
 * Registers the device's push token with the messaging server once the push service has one:
 * the token goes to the messaging service as its "pushId", which sends it on.
 */
object TokenRegistrar {
    @JvmStatic
    fun register(context: Context) {
        val manager = PushTokenManager.factory.obtain(context)
        GlobalScope.launch(Dispatchers.IO) {
            val token = manager.provider.getToken(manager.context)
            if (token.isNotEmpty()) {
                val intent = Intent(manager.context, GGService::class.java)
                    .putExtra("pushId", token)
                    .putExtra("pushPlatform", manager.provider.getPlatform())
                manager.context.startService(intent)
            }
        }
    }
}
