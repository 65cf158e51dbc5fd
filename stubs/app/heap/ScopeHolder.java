// Stand-in (skeleton): app.heap.ScopeHolder
package app.heap;

public class ScopeHolder {
}
