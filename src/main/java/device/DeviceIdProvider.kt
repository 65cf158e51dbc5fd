package device

import android.content.Context
import java.util.UUID
import util.SingletonHolder

/** A random id of this installation, made once and kept in the app's preferences. */
class DeviceIdProvider(context: Context) {
    val deviceUuid: String

    init {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        deviceUuid = prefs.getString("device_uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_uuid", it).apply()
        }
    }

    companion object {
        @JvmField
        val factory = SingletonHolder<DeviceIdProvider, Context>(::DeviceIdProvider)
    }
}
