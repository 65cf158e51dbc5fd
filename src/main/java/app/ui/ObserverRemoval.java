/*
 * Disposable that, on dispose, calls every listener with its key when four checks hold. This
 * entry's content key must be the last key in the state list, the key itself must be absent from
 * that list, the key must be removed from activeKeys, and the registry must not be showing it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.functions.Function2;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposerState;
import runtime.Disposable;
import runtime.MutableState;

public final class ObserverRemoval implements Disposable {
    public final ArrayList entries;
    public final Object key;
    public final Set activeKeys;
    public final ObserverRegistry registry;
    public final LinkedHashSet listeners;
    public final ComposerState state;

    public ObserverRemoval(ArrayList entries, Object key, Set activeKeys, ObserverRegistry registry, LinkedHashSet listeners, ComposerState state) {
        this.entries = entries;
        this.key = key;
        this.activeKeys = activeKeys;
        this.registry = registry;
        this.listeners = listeners;
        this.state = state;
    }

    @Override
    public final void dispose() {
        ArrayList arrayList = this.entries;
        Object key = this.key;
        MutableState mutableState = this.state;
        // Only the top entry releases its key, and only when it is neither still listed nor shown elsewhere.
        if (Intrinsics.areEqual(((CachedResult) CollectionUtils.last(arrayList)).contentKey, CollectionUtils.last((List) mutableState.getValue())) && !((List) mutableState.getValue()).contains(key) && this.activeKeys.remove(key) && !this.registry.shownKeys.contains(key)) {
            Iterator it = CollectionUtils.toList(CollectionUtils.toMutableList(this.listeners)).iterator();
            while (it.hasNext()) {
                ((Function2) it.next()).invoke(key);
            }
        }
    }
}
