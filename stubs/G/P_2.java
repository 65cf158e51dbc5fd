package G;

// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (shrunk name): fixed sides in dp.
public class P_2 extends layout.FixedPadding implements PaddingValues {
    // the top padding
    public final float b;

    public P_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
        b = top;
    }
}
