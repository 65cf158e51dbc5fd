package y2;

// Stand-in for androidx.loader.app.LoaderManager.LoaderCallbacks (shrunk name): A creates the loader, r receives its result, i is told it was reset.
public interface a_2 {
    z2.b_2 A();

    void i(z2.b_2 loader);

    void r(z2.b_2 loader, Object data);
}
