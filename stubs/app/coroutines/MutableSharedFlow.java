// Stand-in (skeleton): app.coroutines.MutableSharedFlow
package app.coroutines;

public class MutableSharedFlow {
}
