package B;

// Stand-in for the text context menu's separator (shrunk name): a is the one separator item; it draws nothing.
public final class b_2 implements j8.e_2 {
    public static final b_2 a = new b_2();

    @Override
    public Object i(Object composer, Object changed) {
        return T7.y_2.a;
    }
}
