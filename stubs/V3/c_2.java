package V3;

// Stand-in for a library singleton under its shrunk name (a default value a composition local hands out).
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
