// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (i); the same type as j8.e_2.
package app.functions;

public interface e_2 extends j8.e_2 {
}
