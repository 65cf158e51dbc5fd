// Stand-in (skeleton): futures.SettableResult
package futures;

public class SettableResult {
}
