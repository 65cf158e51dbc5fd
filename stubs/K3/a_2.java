package K3;

// Stand-in for Coil compose's default image loader holder (shrunk name): a is the value handed out.
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
