package app.concurrent;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key object per mutex. Two keys match when their mutexes match under Intrinsics.areEqual, not only
 * when they are the same instance.
 */
public final class ReentrantMutexKey implements Y7.h_2 {
    public final G8.a_2 mutex;

    public ReentrantMutexKey(G8.a_2 mutex) {
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReentrantMutexKey)) {
            return false;
        }
        ReentrantMutexKey reentrantMutexKey = (ReentrantMutexKey) obj;
        return Intrinsics.areEqual(this.mutex, reentrantMutexKey.mutex);
    }

    @Override
    public final int hashCode() {
        // Hash follows the mutex, matching equals.
        return this.mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}
