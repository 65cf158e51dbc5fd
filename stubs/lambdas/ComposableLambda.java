// Stands in for a library class under a renamed name.
package lambdas;

public class ComposableLambda {
    public ComposableLambda(Object p0, Object p1, Object p2) {
    }
}
