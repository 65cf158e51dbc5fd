package g0;

// Stand-in for androidx.compose.material3.TopAppBarScrollBehavior (shrunk name): a() is its nested scroll connection (scrolls nothing).
public interface q3 {
    O0.a_2 NO_SCROLL = new O0.a_2() {
    };

    @SuppressWarnings("unchecked")
    default <T> T a() {
        return (T) NO_SCROLL;
    }
}
