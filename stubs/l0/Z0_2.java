package l0;

// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (shrunk name): the engine's local key; a
// provides a value, the default comes from the factory.
public class Z0_2 extends app.runtime.LocalValueKey {
    public Z0_2(j8.a_2 defaultFactory) {
        super(defaultFactory);
    }

    // provides
    public Object a(Object value) {
        return new runtime.ProvidedValue(this, value);
    }
}
