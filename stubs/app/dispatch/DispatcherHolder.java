// Stand-in (skeleton): app.dispatch.DispatcherHolder
package app.dispatch;

public class DispatcherHolder {
}
