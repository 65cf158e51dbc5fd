package foundation;

public class LayoutLambda {
}
