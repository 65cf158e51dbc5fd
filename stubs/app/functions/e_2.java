// Stand-in (skeleton): app.functions.e_2
package app.functions;

public interface e_2 {
}
