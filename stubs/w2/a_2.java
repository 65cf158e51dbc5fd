package w2;

// Stand-in for Compose's LocalViewModelStoreOwner (shrunk name): the owner is the activity being composed.
public final class a_2 {
    private a_2() {
    }

    public static s2.n0_2 a(Object composer) {
        runtime.Composer current = runtime.Composer.current();
        Object context = current == null ? null : current.context;
        return context instanceof s2.n0_2 ? (s2.n0_2) context : null;
    }
}
