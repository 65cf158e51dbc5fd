package avatars

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.cache.ImageHelper
import app.contacts2.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.IOException
import java.net.URL

/**
 * Loads the avatar picture of one chat member for a notification: the member's avatar address at
 * the notification icon size (with the contact's avatar version when the member is a contact),
 * fetched on the IO dispatcher as a job of the given scope, so cancelling the scope stops it.
 * No address or a failed fetch gives null.
 */
class AvatarLoader(
    private val context: Context,
    private val scope: CoroutineScope,
    private val contact: Contact?,
    private val uin: Number,
    private val nickname: String?,
) {
    suspend fun load(): Bitmap? {
        val version = contact?.avatarVersion ?: 0L
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val uri = ImageHelper.getInstance(context).getAvatarUrl(uin.toInt(), size, version, "") ?: return null
        return scope.async(Dispatchers.IO) {
            try {
                URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
        }.await()
    }
}
