// Stand-in (skeleton): app.dispatch.Dispatcher
package app.dispatch;

public class Dispatcher {
}
