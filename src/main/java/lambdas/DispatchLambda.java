package lambdas;

public class DispatchLambda {
    public DispatchLambda(Object p0, Object p1) {
    }
}
