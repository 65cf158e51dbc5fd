/*
 * Yields the root view, then only its direct children when it is a ViewGroup; grandchildren are
 * never visited.
 */
package app.input

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewTreeTraversal(private val root: View) {
    suspend fun SequenceScope<View>.invoke() {
        yield(root)
        root.run {
            if (this is ViewGroup) {
                yieldAll(children)
            }
        }
    }
}
