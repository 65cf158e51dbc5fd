// Stand-in (skeleton): app.coroutines.CombinedContext
package app.coroutines;

public class CombinedContext {
}
