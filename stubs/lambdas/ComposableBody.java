// Stands in for a composable content lambda type (Compose's ComposableLambda seen as a parameter type).
package lambdas;

public interface ComposableBody {
}
