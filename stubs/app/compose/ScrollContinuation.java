// Stands in for the continuation a suspending scroll call takes.
package app.compose;

public interface ScrollContinuation {
}
