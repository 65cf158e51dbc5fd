// Stand-in (skeleton): dispatch.DispatcherHandler
package dispatch;

public class DispatcherHandler {
}
