package app.chat2

import android.graphics.Bitmap
import app.cache.ImageHelper
import app.contacts2.Contact

/**
 * Loads the icon bitmap for a contact.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun loadBitmapCoroutine(
    loader: ImageHelper,
    contact: Contact,
    size: Int,
    name: String,
): Bitmap? {
    // Hands the loader, contact and size to the static helper; the result may be null.
    return ImageHelper.loadIconBitmap(loader, contact, size)
}
