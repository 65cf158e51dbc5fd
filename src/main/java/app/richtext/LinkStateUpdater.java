/*
 * Three callbacks over one state holder and a callback, chosen by kind. Kind 0 and every kind
 * above 1 store the incoming K_2 in state and then pass it to callback. Kind 1 treats the argument
 * as a position, asks the stored K_2 for an index at it, and passes that index on.
 */
package app.richtext;

import T7.y_2;

import g1.K_2;
import kotlin.jvm.internal.Intrinsics;

import l0.b0;

public final class LinkStateUpdater implements j8.c_2 {
    public final int kind;
    public final b0 state;
    public final j8.c_2 callback;

    public LinkStateUpdater(int i, j8.c_2 callback, b0 state) {
        this.kind = i;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0: {
                K_2 it = (K_2) obj;
                // A null argument fails here, before state changes.
                Intrinsics.checkNotNullParameter(it, "it");
                // State is stored before the callback runs, so the callback and later kind 1 calls
                // see the new value.
                state.setValue(it);
                callback.e(it);
                break;
            }

            case 1: {
                // Reports the character offset at the given position, if a layout is known.
                long offset = ((D0.b_2) obj).a;
                K_2 currentLink = (K_2) state.getValue();
                // Until a K_2 has been stored, the position is ignored and callback is not called.
                if (currentLink != null) {
                    Integer index = currentLink.b.g(offset);
                    callback.e(index);
                }
                return y_2.a;
            }

            default: {
                K_2 it_0 = (K_2) obj;
                Intrinsics.checkNotNullParameter(it_0, "it");
                state.setValue(it_0);
                callback.e(it_0);
                break;
            }
        }
        return y_2.a;
    }
}
