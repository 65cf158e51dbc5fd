// Stand-in for kotlin.jvm.functions.Function1; hands on to the Kotlin type.
package app.functions;

public interface Function1 extends kotlin.Function<Object>, kotlin.jvm.functions.Function1<Object,Object> {
}
