// Stand-in (skeleton): fonts.FontFile
package fonts;

public class FontFile {
}
