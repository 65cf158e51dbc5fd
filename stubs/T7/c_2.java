package T7;

// Stand-in for kotlin.Function (shrunk name).
public interface c_2<R> extends kotlin.Function<R> {
}
