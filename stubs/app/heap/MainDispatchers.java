// Stand-in (skeleton): app.heap.MainDispatchers
package app.heap;

public class MainDispatchers {
}
