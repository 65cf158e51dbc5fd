// Stand-in (skeleton): app.coroutines.WrappedFlow
package app.coroutines;

public class WrappedFlow {
}
