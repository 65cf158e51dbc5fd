// Stand-in (skeleton): app.heap.PlayCoreLogger
package app.heap;

public class PlayCoreLogger {
}
