// Stands in for androidx's LoaderManagerImpl.LoaderInfo (one loader and the data it delivered).
package app.loader;

public class LoaderInfo {
    public Object loader;
    public LoaderData data;
    public Object callbacks;
    public Object result;
    public boolean delivered;
}
