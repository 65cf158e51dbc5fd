// Stand-in (skeleton): app.heap.GetterReference
package app.heap;

public class GetterReference {
}
