// Stand-in (skeleton): richtext.ImageEntry
package richtext;

public class ImageEntry {
}
