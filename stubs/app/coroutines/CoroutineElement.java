// Stand-in (skeleton): app.coroutines.CoroutineElement
package app.coroutines;

public class CoroutineElement {
}
