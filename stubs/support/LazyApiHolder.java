// Stand-in (skeleton): support.LazyApiHolder
package support;

public class LazyApiHolder {
}
