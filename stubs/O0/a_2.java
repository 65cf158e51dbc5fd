package O0;

// Stand-in for Compose's NestedScrollConnection (shrunk name): no nested scrolling runs here.
public interface a_2 {
    // NestedScrollConnection: J onPreScroll, g0 onPostScroll, P onPostFling; nothing is consumed here
    default long J(int source, long available) {
        return 0L;
    }

    default long g0(int source, long consumed, long available) {
        return 0L;
    }

    default Object P(long consumed, long available, kotlin.coroutines.Continuation<? super t1.q_2> continuation) {
        return new t1.q_2(0L);
    }

}
