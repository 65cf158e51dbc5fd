// Stand-in for kotlin.jvm.functions.Function1 under another name; hands on to the Kotlin type.
package app.functions;

public interface Callback1 extends T7.c_2<Object>, kotlin.jvm.functions.Function1<Object,Object> {
}
