// Stand-in (skeleton): futures.FutureCompleter
package futures;

public class FutureCompleter {
}
