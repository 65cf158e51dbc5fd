package Y7;

// Stand-in for kotlin.coroutines.Continuation under its plain name.
public interface Continuation<T> extends d_2<T> {
}
