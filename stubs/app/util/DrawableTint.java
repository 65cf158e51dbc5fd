// Stand-in (skeleton): app.util.DrawableTint
package app.util;

public class DrawableTint {
}
