package Q3;

// Stand-in for Coil's FrameDelayRewritingSource (shrunk name): the GIF bytes as read (frame delays are kept).
public class a_2 extends okio.ForwardingSource {
    public a_2(okio.BufferedSource source) {
        super(source);
    }
}
