// Stand-in (skeleton): app.functions.a_2
package app.functions;

public interface a_2 {
}
