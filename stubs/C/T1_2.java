// Stand-in for Compose foundation's accumulating frame timer (shrunk name): e the amount gathered since the last tick.
package C;

public class T1_2 {
    public float e;
}
