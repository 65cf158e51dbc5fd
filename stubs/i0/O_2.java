package i0;

// Stand-in for Material's ProvideContentColor (shrunk name): composes the content in place (colors are not drawn).
public final class O_2 {
    private O_2() {
    }

    public static void c(long color, Object content, Object composer, int changed) {
        lambdas.Invoke.call(content, composer, 0);
    }
}
