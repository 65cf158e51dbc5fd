// Stand-in (skeleton): app.coroutines.StateFlow
package app.coroutines;

public class StateFlow {
}
