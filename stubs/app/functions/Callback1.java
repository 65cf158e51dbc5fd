// Stand-in for kotlin.jvm.functions.Function1 under another name; hands on to the Kotlin type.
package app.functions;

public interface Callback1 extends kotlin.Function<Object>, kotlin.jvm.functions.Function1<Object,Object> {
}
