// Stand-in (skeleton): app.heap.MainDispatcherHolder
package app.heap;

public class MainDispatcherHolder {
}
