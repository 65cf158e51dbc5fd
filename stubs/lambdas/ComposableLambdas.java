// Stands in for a library class under a renamed name.
package lambdas;

public class ComposableLambdas {
    public static Object rememberLambda(Object p0, Object p1, Object p2) {
        return null;
    }
}
