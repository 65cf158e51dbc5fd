// Stand-in for kotlin.jvm.functions.Function0 under another name; hands on to the Kotlin type.
package app.functions;

public interface Callback0 extends kotlin.Function<Object>, kotlin.jvm.functions.Function0<Object> {
}
