// Stand-in (skeleton): futures.SafeResult
package futures;

public class SafeResult {
}
