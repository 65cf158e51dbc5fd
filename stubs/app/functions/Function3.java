// Stand-in (skeleton): app.functions.Function3
package app.functions;

public interface Function3 {
}
