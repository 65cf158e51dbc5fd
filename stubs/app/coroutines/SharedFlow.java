// Stand-in (skeleton): app.coroutines.SharedFlow
package app.coroutines;

public class SharedFlow {
}
