// Stand-in (skeleton): fonts.TypefaceRunnable
package fonts;

public class TypefaceRunnable {
}
