// Stand-in for kotlin.jvm.functions.Function2 under another name; hands on to the Kotlin type.
package app.functions;

public interface Callback2 extends kotlin.Function<Object>, kotlin.jvm.functions.Function2<Object,Object,Object> {
}
