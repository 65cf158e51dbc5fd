// Stand-in (skeleton): app.dispatch.UpdateRunnable
package app.dispatch;

public class UpdateRunnable {
}
