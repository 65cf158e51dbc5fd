// Stand-in (skeleton): tracing.Tracing
package tracing;

public class Tracing {
}
