/*
 * Maps a numeric position to an entry of the held list and returns null; each of the four branches
 * does the same thing.
 */
package app.settings.theme;

import app.functions.Function1;

import java.util.List;

public final class ItemAccessor implements Function1 {

    public final int kind;

    public final List items;

    public ItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // intValue truncates a non-integral number, and List.get throws
                // IndexOutOfBoundsException for an index below 0 or at or above size.
                int index = ((Number) object).intValue();
                items.get(index);
                return null;
            case 1:
                index = ((Number) object).intValue();
                items.get(index);
                return null;
            case 2:
                index = ((Number) object).intValue();
                items.get(index);
                return null;
            default:
                index = ((Number) object).intValue();
                items.get(index);
                return null;
        }
    }
}
