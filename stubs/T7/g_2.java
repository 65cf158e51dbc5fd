package T7;

// Stand-in for kotlin.Lazy (shrunk name).
public interface g_2<T> extends kotlin.Lazy<T> {
}
