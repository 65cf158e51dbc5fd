// Stand-in (skeleton): app.functions.Function0
package app.functions;

public interface Function0 {
}
