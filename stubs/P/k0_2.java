// Stand-in for Compose's text link style node (shrunk name): a its annotated string builder step, b the styled result.
package P;

public class k0_2 {
    public final Styler a = new Styler();
    public Object b;

    public static final class Styler {
        // applies a style step to the text and returns the styled text (the step's style here)
        public Object d(Object step) {
            return ((j8.c_2) step).e(null);
        }
    }
}
