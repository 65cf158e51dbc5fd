// Stands in for Compose's ComposableLambda under another name (t0.ComposableLambdaImpl, the one wrapper class, is one).
package app.lambdas;

public interface LambdaHolder {
}
