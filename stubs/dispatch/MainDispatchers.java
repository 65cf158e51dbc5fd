// Stand-in (skeleton): dispatch.MainDispatchers
package dispatch;

public class MainDispatchers {
}
