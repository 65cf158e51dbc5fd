// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (i).
package app.functions;

public interface e_2 extends T7.c_2<Object> {
    Object i(Object arg0, Object arg1);
}
