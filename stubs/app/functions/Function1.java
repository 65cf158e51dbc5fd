// Stand-in (skeleton): app.functions.Function1
package app.functions;

public interface Function1 {
}
