// Stand-in (skeleton): Z7.CoroutineSingletons
package Z7;

public class CoroutineSingletons {
}
