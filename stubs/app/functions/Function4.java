// Stand-in for kotlin.jvm.functions.Function4; hands on to the Kotlin type.
package app.functions;

public interface Function4 extends kotlin.Function<Object>, kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object> {
}
