// Stand-in (skeleton): richtext.SpannedTextContentRestart
package richtext;

public class SpannedTextContentRestart {
}
