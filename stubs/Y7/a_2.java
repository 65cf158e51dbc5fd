package Y7;

// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (shrunk name).
public abstract class a_2 implements g_2 {
    private final h_2 key;

    public a_2(h_2 key) {
        this.key = key;
    }

    @Override
    public h_2 getKey() {
        return key;
    }

    @Override
    public g_2 L(h_2 key) {
        return this.key.equals(key) ? this : null;
    }

    @Override
    public Object M(j8.e_2 operation, Object initial) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) operation).invoke(initial, this);
    }

    @Override
    public i_2 f(i_2 context) {
        // Kotlin's plus merges both contexts, but here a non-empty context replaces this element.
        return context == j.a ? this : context;
    }

    @Override
    public i_2 I(h_2 key) {
        return this.key.equals(key) ? j.a : this;
    }
}
