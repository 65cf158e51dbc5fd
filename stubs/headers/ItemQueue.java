// Stand-in (skeleton): headers.ItemQueue
package headers;

public class ItemQueue {
}
