// Stands in for AndroidX core-ktx's View and ViewGroup extensions.
@file:JvmName("ViewKt")
package androidx.core.view

import android.view.View
import android.view.ViewGroup

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

inline var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) { visibility = if (value) View.GONE else View.VISIBLE }

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        // A read-only iterator; core-ktx's ViewGroup iterator is a MutableIterator whose remove()
        // takes the child out.
        override fun iterator() = object : Iterator<View> {
            private var index = 0
            override fun hasNext() = index < childCount
            override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }
    }

operator fun ViewGroup.get(index: Int): View =
    getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
