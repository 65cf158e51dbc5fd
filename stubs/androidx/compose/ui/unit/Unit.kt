// Stands in for Compose UI units: dp lengths and IntSize.
package androidx.compose.ui.unit

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

data class IntSize(val width: Int, val height: Int)
