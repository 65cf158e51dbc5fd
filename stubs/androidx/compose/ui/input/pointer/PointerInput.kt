// Stands in for Compose's pointer input: the handler is kept with the modifier; no pointer events arrive.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.ElementModifier
import androidx.compose.ui.Modifier

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then ElementModifier("pointerInput", key1, block)
