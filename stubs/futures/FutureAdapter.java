// Stand-in (skeleton): futures.FutureAdapter
package futures;

public class FutureAdapter {
}
