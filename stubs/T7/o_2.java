package T7;

// Stand-in for kotlin.Lazy (shrunk name used by lazy { } values).
public interface o_2<T> extends g_2<T> {
}
