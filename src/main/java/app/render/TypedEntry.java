/*
 * Entry that pairs an item type accessor with an initializer function and a value cache. getKey
 * always returns null, so entries carry no key, and getType returns the accessor given at
 * construction.
 */
package app.render;

import app.cache.ValueCache;
import app.compose.KeyedEntry;
import app.functions.BiFunction;
import app.functions.Function2;
import app.settings.theme.ItemAccessor;

public final class TypedEntry implements KeyedEntry {
    public final BiFunction initializer;
    public final ItemAccessor type;
    public final ValueCache content;

    public TypedEntry(BiFunction itemSlot, ItemAccessor factory, ValueCache content) {
        this.initializer = itemSlot;
        this.type = factory;
        this.content = content;
    }

    @Override // app.compose.KeyedEntry
    public final Function2 getKey() {
        return null;
    }

    @Override // app.compose.KeyedEntry
    public final Object getType() {
        return this.type;
    }
}
