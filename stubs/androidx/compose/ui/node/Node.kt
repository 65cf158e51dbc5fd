// Stands in for Compose's node invalidation: nothing is drawn or measured, so there is nothing to redo.
@file:JvmName("NodeKt")
package androidx.compose.ui.node

fun Any.invalidateDraw() {}

fun Any.invalidateMeasurement() {}
