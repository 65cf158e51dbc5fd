// Stand-in for a two-argument function type (apply).
package app.functions;

public interface TwoArgFunction extends kotlin.Function<Object> {
    Object apply(Object arg0, Object arg1);
}
