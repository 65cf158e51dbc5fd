// Stand-in (skeleton): subscribers.ClxEventSubscriber
package subscribers;

public class ClxEventSubscriber {
}
