// Stand-in (skeleton): app.support.LoaderManager
package app.support;

public class LoaderManager {
}
