// Stand-in for kotlin.jvm.functions.Function0; hands on to the Kotlin type.
package app.functions;

public interface Function0 extends T7.c_2<Object>, kotlin.jvm.functions.Function0<Object> {
}
