// Stands in for Compose foundation's Box: runs its content in a BoxScope; nothing is laid out.
@file:JvmName("BoxKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.ElementModifier
import androidx.compose.ui.Modifier

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then ElementModifier("align", alignment)
}

private object DefaultBoxScope : BoxScope

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit,
) {
    DefaultBoxScope.content()
}
