// Stands in for Compose's Animatable and TweenSpec: a target value is taken at once (no frames are drawn).
package androidx.compose.animation.core

class AnimationVector1D(val value: Float)

class AnimationVector2D(val v1: Float, val v2: Float)

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Any? = null)

class Animatable<T, V>(initialValue: T, val typeConverter: Any?) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: Any? = null) {
        snapTo(targetValue)
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue, null)
