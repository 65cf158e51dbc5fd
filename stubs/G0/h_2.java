package G0;

// Stand-in for Compose's Stroke draw style (shrunk name); nothing is drawn here.
public class h_2 {
}
