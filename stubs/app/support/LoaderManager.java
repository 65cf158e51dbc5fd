// Stand-in for androidx.loader.app.LoaderManager under a plain name (the one A3.t_2 gives out).
package app.support;

public class LoaderManager extends A3.t_2 {
    public static LoaderManager getInstance(Object owner) {
        return (LoaderManager) A3.t_2.getInstance(owner);
    }
}
