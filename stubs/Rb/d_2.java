package Rb;

// Stand-in for retrofit2.Call (shrunk name): h executes the call.
public interface d_2<T> {
    N_2<T> h() throws java.io.IOException;
}
