package F2;

// Stand-in for Compose Material's ripple StateLayer (shrunk name): a bounded, b the animated alpha, c the
// ripple alpha producer, d the current interaction, e the open interactions.
public class o_2 {
    public boolean a;
    public androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> b;
    public Object c;
    public Object d;
    public Object e;
}
