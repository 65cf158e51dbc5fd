// Stand-in (skeleton): app.functions.UnaryFunction
package app.functions;

public interface UnaryFunction {
}
