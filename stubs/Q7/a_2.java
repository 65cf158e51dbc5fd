// Stand-in for Crouton's Configuration.Builder: a duration in milliseconds (-1 for the default), b and c
// the in and out animations.
package Q7;

public class a_2 {
    public int a;
    public int b;
    public int c;

    public a_2(int unused) {
    }
}
