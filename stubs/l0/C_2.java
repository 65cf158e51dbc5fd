package l0;

// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (shrunk name).
public class C_2 extends Z0_2 {
    public C_2(j8.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
