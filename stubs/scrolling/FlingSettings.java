// Stand-in (skeleton): scrolling.FlingSettings
package scrolling;

public class FlingSettings {
}
