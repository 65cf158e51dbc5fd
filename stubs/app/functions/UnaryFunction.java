// Stand-in for a one-argument function type (apply), the shrunk Function1 (j8.c_2) under another name.
package app.functions;

public interface UnaryFunction extends j8.c_2 {
    Object apply(Object arg);

    @Override
    default Object e(Object arg) {
        return apply(arg);
    }
}
