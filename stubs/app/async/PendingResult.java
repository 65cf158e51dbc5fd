// Stand-in (skeleton): app.async.PendingResult
package app.async;

public class PendingResult {
}
