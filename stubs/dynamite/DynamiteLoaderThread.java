// Stand-in (skeleton): dynamite.DynamiteLoaderThread
package dynamite;

public class DynamiteLoaderThread {
}
