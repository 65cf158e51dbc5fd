package lambdas;

public class ViewColorLambda {
    public ViewColorLambda(Object p0, Object p1, Object p2) {
    }
}
