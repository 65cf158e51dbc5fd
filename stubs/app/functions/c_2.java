// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (e).
package app.functions;

public interface c_2 extends T7.c_2<Object> {
    Object e(Object arg);
}
