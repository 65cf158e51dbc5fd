package w2;

// Stand-in for Compose's LocalViewModelStoreOwner (shrunk name): the owner is the activity being composed.
public final class a_2 {
    private a_2() {
    }

    public static androidx.lifecycle.ViewModelStoreOwner a(Object composer) {
        runtime.Composer current = runtime.Composer.current();
        Object context = current == null ? null : current.context;
        return context instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) context : null;
    }
}
