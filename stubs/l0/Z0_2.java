package l0;

// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (shrunk name): a provides a value, the
// default comes from the factory.
public class Z0_2 {
    private final j8.a_2 defaultFactory;

    public Z0_2(j8.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    // provides
    public Object a(Object value) {
        return new java.util.AbstractMap.SimpleImmutableEntry<Object, Object>(this, value);
    }

    Object b() {
        return defaultFactory == null ? null : defaultFactory.a();
    }
}
