// Stand-in for Compose's text link style node (shrunk name): a its annotated string builder step, b the styled result.
package P;

public class k0_2 {
    public final Styler a = new Styler();
    public g1.g_2 b;

    public k0_2() {
    }

    public k0_2(g1.g_2 text) {
        this.b = text;
    }

    public final class Styler {
        // runs a style step over the text and returns the styled text (styles are not drawn here: the text as it is)
        public g1.g_2 d(Object step) {
            if (step instanceof j8.c_2) ((j8.c_2) step).e(null);
            return b;
        }
    }
}
