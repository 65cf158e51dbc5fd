// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name (a).
package app.functions;

public interface a_2 extends T7.c_2<Object> {
    Object a();
}
