// Stand-in for kotlin.jvm.functions.Function3; hands on to the Kotlin type.
package app.functions;

public interface Function3 extends kotlin.Function<Object>, kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
}
