package app.registration.upload

import adsclient.ServiceConfig
import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.pellefen.avatars.AvatarUploader
import pl.pellefen.registration.profileupdater.ProfileUpdaterService

/**
 * Queues avatar uploads (uriQueue) and profile changes (callback) for the profile updater
 * service, which takes them from here and sends them.
 */
class AvatarUpdateScheduler(config: ServiceConfig) {
    private val context: Context = config.context.applicationContext

    @JvmField val avatarStore: AvatarUploader = config.avatarStore

    @JvmField val profilesSource: Any? = config.profilesSource

    @JvmField val imageLoader: Any? = config.imageLoader

    @JvmField val uriQueue: TaskQueue = config.uriQueue

    @JvmField val callback: ListenerQueue = config.callback

    /** Queues the avatar of the account; replace drops an upload of the same account still waiting. */
    fun addAvatar(uin: Int, uri: Uri, accountId: Long, replace: Boolean) {
        if (replace) {
            uriQueue.removeIf { (it as UploadStep).uin == uin }
        }
        uriQueue.add(UploadStep(uin, uri, accountId, avatarStore))
        scheduleProfileUpdate()
    }

    /** Starts the updater service, which works through both queues. */
    fun scheduleProfileUpdate() {
        context.startService(Intent(context, ProfileUpdaterService::class.java))
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AvatarUpdateScheduler? = null
    }
}
