/*
 * Resolves a value from a Lazy only when asked. Kind 0 turns a Lazy AppDatabase into the current
 * session's ProfileContext. Any other kind turns a Lazy ProfileContext into its profile.
 */
package app.gallery;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import profile.AppDatabase;
import profile.ProfileContext;

public final class LazyValueSupplier implements j8.a_2 {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(Lazy source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return (ProfileContext) ((AppDatabase) ((Lazy) source).getValue()).getCurrentSession().context;
            default:
                ProfileContext value = (ProfileContext) ((Lazy) source).getValue();
                // A null context fails here with NullPointerException instead of returning null.
                Intrinsics.checkNotNull(value);
                return value.getProfile();
        }
    }
}
