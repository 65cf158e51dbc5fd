// Stand-in for a shrunk pointer input handler with two captured values (kind 5: the tapped rich text's
// link handler); no pointer events arrive in the stand-in engine.
package C;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public class L1_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public L1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
