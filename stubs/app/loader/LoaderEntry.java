// Stands in for androidx's LoaderManagerImpl.LoaderInfo under a second name.
package app.loader;

public class LoaderEntry extends LoaderInfo {
}
