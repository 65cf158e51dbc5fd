// Stand-in (skeleton): app.functions.Function4
package app.functions;

public interface Function4 {
}
