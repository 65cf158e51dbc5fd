// Stand-in (skeleton): app.coroutine.WorkContext
package app.coroutine;

public class WorkContext {
}
