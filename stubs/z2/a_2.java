package z2;

// Stand-in for androidx AsyncTaskLoader's load task (shrunk name): marks a pending load of its loader.
public class a_2 {
    public final b_2 loader;

    public a_2(b_2 loader) {
        this.loader = loader;
    }
}
