/*
 * A value pair of a CoroutineDispatcherHolder named mutex and a mutable, nullable CachedResult
 * named subscriber. Equality and hash both use the two fields, so assigning subscriber changes
 * them. An instance should not be mutated while it sits in a hashed collection. A null subscriber
 * compares equal only to another null and adds 0 to the hash.
 */
package app.session2;

import F6.CachedResult;

import G8.CoroutineDispatcherHolder;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final CoroutineDispatcherHolder mutex;
    public CachedResult subscriber;

    public Dependency(CoroutineDispatcherHolder coroutineDispatcherHolder) {
        this.mutex = coroutineDispatcherHolder;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        // areEqual treats two null subscribers as equal and does not throw on null.
        return this.mutex.equals(dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        CachedResult cachedResult = this.subscriber;
        return hashCode + (cachedResult == null ? 0 : cachedResult.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
