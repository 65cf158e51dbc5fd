// Stand-in for the restart block of the rich text composable: the arguments it would recompose with (the
// stand-in composer recomposes whole compositions, never through these blocks).
package richtext;

public class SpannedTextRestart {
    public final Object[] arguments;

    public SpannedTextRestart(Object... arguments) {
        this.arguments = arguments;
    }
}
