package Rb;

// Stand-in for retrofit2.Call under its plain name.
public interface Call<T> extends d_2<T> {
}
