// Stand-in (skeleton): app.functions.c_2
package app.functions;

public interface c_2 {
}
