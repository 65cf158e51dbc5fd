// Stand-in for Compose foundation's default scroll motion (shrunk name).
package C;

public class X_2 {
    public static final Object a = new Object();
}
