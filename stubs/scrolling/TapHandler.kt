// Stands in for the tap detector of Compose's ClickableText (no pointer events arrive here).
package scrolling

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapHandler(@JvmField val kind: Int, @JvmField val layoutResult: Any?, @JvmField val onClick: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
