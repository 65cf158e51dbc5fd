package z2;

// Stand-in for androidx.loader.content.Loader (shrunk name): load() is its background work, run by the loader manager A3.t_2.
public abstract class b_2 {
    public abstract Object load() throws Exception;
}
