package T7;

// Stand-in for kotlin.Lazy under its plain name.
public interface Lazy<T> extends o_2<T> {
}
