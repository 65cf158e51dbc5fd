// Stand-in (skeleton): futures.CompleterResolver
package futures;

public class CompleterResolver {
}
