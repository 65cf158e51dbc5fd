// Stands in for androidx's LoaderManagerImpl.LoaderViewModel (the loaders of a host, by id).
package app.loader;

import android.util.SparseArray;

public class LoaderViewModel {
    public boolean creatingLoader;
    public final SparseArray<Object> loaders = new SparseArray<>();
}
