// Stand-in (skeleton): dispatch.Dispatcher
package dispatch;

public class Dispatcher {
}
