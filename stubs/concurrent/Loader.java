// Stand-in for a ListenableFuture as the app's helpers hand it out: the result of background work.
package concurrent;

public interface Loader extends java.util.concurrent.Future<Object> {
}
