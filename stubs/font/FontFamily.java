// Stand-in for Compose's FontFamily (no fonts are resolved here).
package font;

public class FontFamily {
}
