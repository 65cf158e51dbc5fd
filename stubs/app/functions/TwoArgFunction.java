// Stand-in (skeleton): app.functions.TwoArgFunction
package app.functions;

public interface TwoArgFunction {
}
