// Stands in for Compose's semantics tree: nodes with their property configuration.
package androidx.compose.ui.semantics

import androidx.compose.ui.geometry.Rect

class SemanticsPropertyKey<T>(val name: String)

class SemanticsConfiguration {
    private val props = HashMap<SemanticsPropertyKey<*>, Any?>()
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    operator fun <T> contains(key: SemanticsPropertyKey<T>): Boolean = props.containsKey(key)
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrElse(key: SemanticsPropertyKey<T>, defaultValue: () -> T): T =
        if (props.containsKey(key)) props[key] as T else defaultValue()
}

class CollectionInfo(val rowCount: Int, val columnCount: Int)

class CollectionItemInfo(val rowIndex: Int, val rowSpan: Int, val columnIndex: Int, val columnSpan: Int)

object SemanticsProperties {
    val CollectionInfo = SemanticsPropertyKey<CollectionInfo>("CollectionInfo")
    val CollectionItemInfo = SemanticsPropertyKey<CollectionItemInfo>("CollectionItemInfo")
    val SelectableGroup = SemanticsPropertyKey<Unit>("SelectableGroup")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
}

class LayoutNode(val placeOrder: Int)

/**
 * Parent, bounds, config and layout node are given at construction here; Compose works them out
 * from the live layout tree.
 */
class SemanticsNode(
    val config: SemanticsConfiguration,
    val layoutNode: LayoutNode,
    val boundsInRoot: Rect,
    val parent: SemanticsNode?,
) {
    val replacedChildren: MutableList<SemanticsNode> = ArrayList()
}
