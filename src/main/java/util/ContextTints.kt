@file:JvmName("ContextTints")

package util

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable tinted with the colour this context's theme gives the attribute. */
fun Context.tintFromAttr(drawable: Drawable, attr: Int): Drawable = tint.tintFromAttr(this, drawable, attr)
