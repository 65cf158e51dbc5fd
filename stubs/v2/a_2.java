package v2;

// Stand-in for CreationExtras.Empty (shrunk name): b is the one empty set.
public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
