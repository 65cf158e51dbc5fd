// Stands in for Compose UI graphics: colours, brushes, shapes, layer properties and the Android canvas; nothing is drawn.
@file:JvmName("GraphicsKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.ElementModifier
import androidx.compose.ui.Modifier

/**
 * Keeps the ARGB long as given, unlike Compose's packed value-class Color.
 */
data class Color(val argb: Long) {
    companion object {
        val Black = Color(0xFF000000)
    }
}

abstract class Brush

class SolidColor(val value: Color) : Brush()

interface Shape

object RectangleShape : Shape

class Matrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f))

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var alpha: Float
    var shape: Shape
    var clip: Boolean
}

class LayerProperties : GraphicsLayerScope {
    override var scaleX = 1f
    override var scaleY = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var alpha = 1f
    override var shape: Shape = RectangleShape
    override var clip = false
}

/**
 * The block runs once, here; Compose runs it again at each layer update.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    this then ElementModifier("graphicsLayer", LayerProperties().apply(block))

fun Modifier.graphicsLayer(shape: Shape = RectangleShape, clip: Boolean = false): Modifier =
    this then ElementModifier("graphicsLayer", LayerProperties().also { it.shape = shape; it.clip = clip })

interface Canvas

class AndroidCanvas(val internalCanvas: android.graphics.Canvas) : Canvas
