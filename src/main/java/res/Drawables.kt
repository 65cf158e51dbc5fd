package res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable with this id, or null. */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
