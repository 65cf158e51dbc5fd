// Stands in for Compose's LazyLayoutIntervalContent.Interval (key and type of an item range).
package app.compose;

import app.functions.Function2;

public interface KeyedEntry {
    Function2 getKey();

    Object getType();
}
