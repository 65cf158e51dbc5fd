package g0;

// Stand-in for a Material 3 colors holder (shrunk name): a is the container color.
public class m3_2 {
    public long a;
}
