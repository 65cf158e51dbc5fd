// Stands in for a library class under a renamed name.
package lambdas;

public class ComposableLambdaKt {
    public static Object composableLambda(Object p0, Object p1, Object p2) {
        return null;
    }
}
