package app.login2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

/**
 * One stored account as the sign-in list shows it. The card takes its colours from the avatar
 * once it has loaded; until then the resource defaults apply.
 */
class Profile(
    @JvmField val id: Long,
    @JvmField val avatarVersion: Long,
    @JvmField val name: String,
    @JvmField val ggNumber: String,
    @JvmField var savePassword: Boolean,
) {
    @JvmField var avatar: Bitmap? = null
    @JvmField var hasColors = false
    @JvmField var cardColor = 0
    @JvmField var nameColor = 0
    @JvmField var ggColor = 0

    /**
     * The avatar request at the given size: its target gets the placeholder, then the avatar, or
     * fails when the account has none (version 0).
     */
    fun loadAvatar(context: Context, size: Int): N7.F_2 = N7.F_2(context,
        if (avatarVersion > 0) app.cache.ImageHelper.getInstance(context).getAvatarUrl(ggNumber.toInt(), size, avatarVersion, name) else null)

    /**
     * Keeps the bitmap and takes the card colour from its average, half way to black (a light
     * picture) or white (a dark one), so that the picture shows on its card; the text reads on it.
     */
    fun setAvatar(bitmap: Bitmap?) {
        avatar = bitmap
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
            hasColors = false
            return
        }
        val scaled = Bitmap.createScaledBitmap(bitmap, 1, 1, true)
        val color = scaled.getPixel(0, 0) or -0x1000000
        val toward = if (Color.luminance(color) > 0.4f) 0 else 255
        cardColor = Color.rgb((Color.red(color) + toward) / 2, (Color.green(color) + toward) / 2, (Color.blue(color) + toward) / 2)
        // black or white, whichever stands further from the card (they tie at luminance 0.18)
        val light = Color.luminance(cardColor) > 0.18f
        nameColor = if (light) Color.BLACK else Color.WHITE
        ggColor = if (light) Color.DKGRAY else Color.LTGRAY
        hasColors = true
    }
}
