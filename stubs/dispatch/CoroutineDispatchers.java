// Stand-in (skeleton): dispatch.CoroutineDispatchers
package dispatch;

public class CoroutineDispatchers {
}
