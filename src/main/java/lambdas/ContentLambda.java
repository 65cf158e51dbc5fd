package lambdas;

public class ContentLambda {
    public ContentLambda(Object p0) {
    }
}
