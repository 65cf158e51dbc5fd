// Stand-in for a one-argument function type (apply).
package app.functions;

public interface UnaryFunction extends T7.c_2<Object> {
    Object apply(Object arg);
}
