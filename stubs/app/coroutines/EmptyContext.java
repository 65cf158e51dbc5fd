// Stand-in (skeleton): app.coroutines.EmptyContext
package app.coroutines;

public class EmptyContext {
}
