// Stand-in (skeleton): scrolling.ThemeHolderKt
package scrolling;

public class ThemeHolderKt {
}
