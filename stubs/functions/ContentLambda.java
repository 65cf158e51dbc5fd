// Stands in for a composable content lambda type passed through the rich text renderer.
package functions;

public interface ContentLambda {
}
