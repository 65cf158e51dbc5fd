/*
 * A ChatResult that only carries a list of chat items.
 */
package app.contacts;

import java.util.ArrayList;

public final class ChatItemsSource implements ChatResult {
    public final ArrayList items;

    public ChatItemsSource(ArrayList items) {
        this.items = items;
    }
}
