package h1;

// Stand-in for an API 33 accessibility helper (shrunk name): a is the listener as the framework's services listener.
public final class f_2 {
    private f_2() {
    }

    public static Object a(Object listener) {
        return listener;
    }
}
