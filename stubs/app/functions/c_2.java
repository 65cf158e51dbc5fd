// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (e); the same type as j8.c_2.
package app.functions;

public interface c_2 extends j8.c_2 {
}
