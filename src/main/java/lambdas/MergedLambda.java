package lambdas;

public class MergedLambda {
    public MergedLambda(Object p0) {
    }
}
