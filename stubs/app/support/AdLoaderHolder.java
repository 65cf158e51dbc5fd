// Stand-in (skeleton): app.support.AdLoaderHolder
package app.support;

public class AdLoaderHolder {
}
