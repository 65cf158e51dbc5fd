// Stand-in (skeleton): app.coroutines.SuspendFunction
package app.coroutines;

public interface SuspendFunction {
}
