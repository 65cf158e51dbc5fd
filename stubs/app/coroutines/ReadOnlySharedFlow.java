// Stand-in (skeleton): app.coroutines.ReadOnlySharedFlow
package app.coroutines;

public class ReadOnlySharedFlow {
}
