// Stand-in for Compose foundation's Orientation (shrunk name).
package C;

public enum w0_2 {
    Vertical,
    Horizontal
}
