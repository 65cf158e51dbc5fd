// Stand-in (skeleton): app.coroutines.ValueFlow
package app.coroutines;

public class ValueFlow {
}
