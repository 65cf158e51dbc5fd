// Stand-in for Material's progress indicator animator (shrunk library class): the colour it is at in its spec's colours.
package progress;

public class IndicatorAnimator {
    public int colorIndex;
    public boolean colorChanged;
    public final Spec spec;

    public IndicatorAnimator(Spec spec) {
        this.spec = spec;
    }

    public static class Spec {
        public int[] colors = new int[0];
    }
}
