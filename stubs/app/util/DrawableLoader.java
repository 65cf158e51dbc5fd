// Stand-in (skeleton): app.util.DrawableLoader
package app.util;

public class DrawableLoader {
}
