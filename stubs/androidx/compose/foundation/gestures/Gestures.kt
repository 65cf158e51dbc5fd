// Stands in for Compose foundation's tap and transform gestures: handlers are kept with the modifier; no gestures arrive.
@file:JvmName("TransformableKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.ElementModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

interface TransformableState {
    fun onTransformation(zoomChange: Float, panChange: Offset, rotationChange: Float)
}

fun TransformableState(onTransformation: (zoomChange: Float, panChange: Offset, rotationChange: Float) -> Unit): TransformableState =
    object : TransformableState {
        override fun onTransformation(zoomChange: Float, panChange: Offset, rotationChange: Float) =
            onTransformation(zoomChange, panChange, rotationChange)
    }

fun Modifier.transformable(state: TransformableState): Modifier = this then ElementModifier("transformable", state)

/**
 * Returns at once and never calls a handler; Compose's version suspends while handling taps.
 */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {}
