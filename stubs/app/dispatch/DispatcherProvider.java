// Stand-in (skeleton): app.dispatch.DispatcherProvider
package app.dispatch;

public class DispatcherProvider {
}
