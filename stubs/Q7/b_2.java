// Stand-in for Crouton's Configuration.
package Q7;

public class b_2 {
    public final int duration;

    public b_2(a_2 builder) {
        this.duration = builder.a > 0 ? builder.a : 3000;
    }
}
