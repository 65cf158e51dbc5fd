package app.transfer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mapa o stałym rozmiarze maksymalnym (10 wpisów), uporządkowana według dostępu.
 * Przy przekroczeniu limitu usuwany jest najdawniej używany wpis (tryb LRU).
 */
public final class LruMap extends LinkedHashMap {
    public final int maxEntries;

    public LruMap(int initialCapacity) {
        super(initialCapacity, 0.75F, true);
        maxEntries = 10;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Checked after each insert; an eleventh entry evicts the least recently accessed one.
        return size() > maxEntries;
    }
}
