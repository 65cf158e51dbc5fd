/*
 * Disposable that removes an entry's content key from the active set. It then calls each listener
 * with that key, but only when the key was present and the registry does not retain it.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.functions.Function2;

import collections.CollectionUtils;

import runtime.Disposable;

public final class SetRemovalObserver implements Disposable {
    public final Set activeSet;
    public final EffectContent entry;
    public final ObserverRegistry registry;
    public final LinkedHashSet listeners;

    public SetRemovalObserver(Set activeSet, EffectContent entry, ObserverRegistry registry, LinkedHashSet listeners) {
        this.activeSet = activeSet;
        this.entry = entry;
        this.registry = registry;
        this.listeners = listeners;
    }

    @Override
    public final void dispose() {
        Object key = this.entry.contentKey;
        // The removal runs before the check, so the key leaves the active set even when
        // retainedKeys blocks notification.
        boolean remove = this.activeSet.remove(key);
        if (!this.registry.retainedKeys.contains(key) && remove) {
            Iterator it = CollectionUtils.toList(CollectionUtils.toMutableList(this.listeners)).iterator();
            while (it.hasNext()) {
                ((Function2) it.next()).invoke(key);
            }
        }
    }
}
