// Stands in for the gallery pager's peeks credentials supplier (kind 26): no peeks credentials are given.
package app.placeholder;

import app.functions.Supplier;

public final class PlaceholderCallback implements Supplier {
    public PlaceholderCallback(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
