package K3;

// Stand-in for Coil compose's AsyncImagePainter.State (shrunk name).
public abstract class g_2 {
}
