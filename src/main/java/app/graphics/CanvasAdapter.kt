/*
 * Unwraps a Compose canvas into its Android canvas; any other implementation throws
 * ClassCastException.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val emptyCanvas = Canvas()

fun androidx.compose.ui.graphics.Canvas.asAndroidCanvas(): Canvas =
    (this as AndroidCanvas).internalCanvas
