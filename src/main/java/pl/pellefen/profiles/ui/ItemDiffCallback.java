/*
 * Compares list items in one of two modes, chosen by kind. With kind 0 the items are strings, and
 * both methods compare them with equals; any other kind treats them as PlaceholderRequest values.
 */
package pl.pellefen.profiles.ui;

import app.gifs.ui.PlaceholderRequest;

import java.util.Objects;

public final class ItemDiffCallback extends androidx.recyclerview.widget.c_2 {
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean d(Object obj, Object obj2) {
        Object oldItem;
        Object newItem;
        switch (this.kind) {
            case 0:
                oldItem = (String) obj;
                newItem = (String) obj2;
                return oldItem.equals(newItem);
            default:
                PlaceholderRequest placeholderRequest = (PlaceholderRequest) obj;
                PlaceholderRequest placeholderRequest2 = (PlaceholderRequest) obj2;
                // Only the id fields are compared here, through Objects.equals, so two null ids
                // count as equal. For example, two requests with the same id but different other
                // fields pass this check, while b compares the whole objects with equals.
                return Objects.equals(placeholderRequest.id, placeholderRequest2.id);
        }
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        Object oldItem;
        Object newItem;
        switch (this.kind) {
            case 0:
                oldItem = (String) obj;
                newItem = (String) obj2;
                return oldItem.equals(newItem);
            default:
                PlaceholderRequest placeholderRequest = (PlaceholderRequest) obj;
                PlaceholderRequest placeholderRequest2 = (PlaceholderRequest) obj2;
                return placeholderRequest.equals(placeholderRequest2);
        }
    }
}
