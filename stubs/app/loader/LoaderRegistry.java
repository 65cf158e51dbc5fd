// Stands in for androidx's LoaderManagerImpl.LoaderViewModel under a second name.
package app.loader;

public class LoaderRegistry extends LoaderViewModel {
}
