// Stands in for Compose's layout coordinates and size callbacks.
@file:JvmName("LayoutCoordinatesKt")
package androidx.compose.ui.layout

import androidx.compose.ui.ElementModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val parentLayoutCoordinates: LayoutCoordinates?
    fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: Matrix)
}

/**
 * Stops at the last parentLayoutCoordinates; Compose then also climbs the wrapping node
 * coordinators.
 */
fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var root = this
    while (true) root = root.parentLayoutCoordinates ?: return root
}

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier =
    this then ElementModifier("onSizeChanged", onSizeChanged)
