// Stand-in for Crouton's Style.
package Q7;

public class g_2 {
    public final int backgroundColor;
    public final int textColor;

    public g_2(f_2 builder) {
        this.backgroundColor = builder.b;
        this.textColor = builder.e;
    }
}
