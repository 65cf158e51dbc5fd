// Stand-in for a rich text: its text, its images, whether it has links, and its decorations (c).
package richtext;

public class RichText extends f4.e_2 {
    public Object text = "";
    public java.util.List<ImageEntry> images = java.util.Collections.emptyList();
    public boolean hasLinks;
    public Object decorations = java.util.Collections.emptyList();
}
