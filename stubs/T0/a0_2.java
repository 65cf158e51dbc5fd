package T0;

// Stand-in for Compose's Placeable (shrunk name): a its width and b its height in pixels.
public class a0_2 {
    public int a;
    public int b;
}
