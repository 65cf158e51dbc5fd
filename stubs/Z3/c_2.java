// Stand-in for Coil's Disposable (shrunk name): a disposes of (cancels) the request.
package Z3;

public interface c_2 {
    void a();
}
