package Y7;

// Stand-in for kotlin.coroutines.CoroutineContext (shrunk name): L get, M fold, f plus, I minusKey.
public interface i_2 extends kotlin.coroutines.CoroutineContext {
    g_2 L(h_2 key);

    Object M(j8.e_2 operation, Object initial);

    i_2 f(i_2 context);

    i_2 I(h_2 key);
}
