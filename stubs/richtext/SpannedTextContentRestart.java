// Stand-in for the restart block of the rich text's content composable: the arguments it would recompose with
// (the stand-in composer recomposes whole compositions, never through these blocks).
package richtext;

public class SpannedTextContentRestart {
    public final Object[] arguments;

    public SpannedTextContentRestart(Object... arguments) {
        this.arguments = arguments;
    }
}
