// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name (a); the same type as j8.a_2.
package app.functions;

public interface a_2 extends j8.a_2 {
}
