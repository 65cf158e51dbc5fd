// Stand-in (skeleton): scrolling.TapHandler
package scrolling;

public class TapHandler {
}
