/*
 * Wraps a two-argument delegate. Kind 0 passes a list index and scroll offset through unchanged.
 * Any other kind saves a list through the delegate and checks each item against the saver's
 * validator.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListSaverLambda implements j8.e_2 {
    public final int kind;
    public final j8.e_2 delegate;

    public ListSaverLambda(int kind, j8.e_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (kind) {
            case 0: {
                Integer index = (Integer) first;
                // Unboxing makes a null index or offset fail before the delegate runs.
                index.intValue();
                Integer scrollOffset = (Integer) second;
                scrollOffset.intValue();
                delegate.i(index, scrollOffset);
                return T7.y_2.a;
            }
            default: {
                u0.b_2 saver = (u0.b_2) first;
                Object value = second;
                List list = (List) delegate.i(saver, value);
                Collection collection = (Collection) list;
                int size = collection.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are skipped. A non-null item is rejected only when saver.b exists
                    // and returns false; a failing item at position 2 gives "item at index 2 can't
                    // be saved".
                    if (item != null) {
                        u0.e_2 validator = saver.b;
                        if (validator != null && !validator.b(item)) {
                            String msg = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(msg.toString());
                        }
                    }
                }
                // An empty result becomes null. A non-empty one is returned as a new ArrayList
                // built from it.
                return collection.isEmpty() ? null : new ArrayList(collection);
            }
        }
    }
}
