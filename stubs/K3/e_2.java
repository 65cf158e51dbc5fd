package K3;

// Stand-in for Coil compose's AsyncImagePainter.State.Empty (shrunk name).
public final class e_2 extends g_2 {
}
