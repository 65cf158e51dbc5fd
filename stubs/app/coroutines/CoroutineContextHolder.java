// Stand-in (skeleton): app.coroutines.CoroutineContextHolder
package app.coroutines;

public class CoroutineContextHolder {
}
