// Stand-in (skeleton): contexts.CoroutineContextHolder
package contexts;

public class CoroutineContextHolder {
}
