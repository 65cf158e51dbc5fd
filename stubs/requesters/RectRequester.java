// Stand-in (skeleton): requesters.RectRequester
package requesters;

public class RectRequester {
}
