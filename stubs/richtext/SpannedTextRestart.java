// Stand-in (skeleton): richtext.SpannedTextRestart
package richtext;

public class SpannedTextRestart {
}
