// Stand-in for kotlin.coroutines.EmptyCoroutineContext (shrunk name).
package Y7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's EmptyCoroutineContext deserializes back to its singleton and hashes to 0, but this stub
 * overrides neither readResolve nor hashCode.
 */
public final class j implements i_2, java.io.Serializable {
    public static final j a = new j();

    private j() {
    }

    @Override
    public g_2 L(h_2 key) {
        return null;
    }

    @Override
    public Object M(j8.e_2 operation, Object initial) {
        return initial;
    }

    @Override
    public i_2 f(i_2 context) {
        return context;
    }

    @Override
    public i_2 I(h_2 key) {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
