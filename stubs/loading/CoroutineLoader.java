// Stand-in (skeleton): loading.CoroutineLoader
package loading;

public class CoroutineLoader {
}
