// Stand-in (skeleton): dispatch.UpdateRunnable
package dispatch;

public class UpdateRunnable {
}
