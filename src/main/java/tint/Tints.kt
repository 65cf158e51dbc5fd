package tint

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

/** The drawable, with state of its own, tinted with the colour the theme gives this attribute. */
fun tintFromAttr(context: Context, drawable: Drawable, attr: Int): Drawable {
    val value = TypedValue()
    val tinted = drawable.mutate()
    if (context.theme.resolveAttribute(attr, value, true)) {
        tinted.setTint(value.data)
    }
    return tinted
}
