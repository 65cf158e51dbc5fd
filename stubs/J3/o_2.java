package J3;

// Stand-in for Coil's ImageLoader (shrunk name): a enqueues a request.
public interface o_2 {
    Z3.c_2 a(Z3.i_2 request);
}
