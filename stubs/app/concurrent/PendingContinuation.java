// Stand-in (skeleton): app.concurrent.PendingContinuation
package app.concurrent;

public class PendingContinuation {
}
