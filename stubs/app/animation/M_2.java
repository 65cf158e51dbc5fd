// Stand-in for Compose's Transition (shrunk name): c holds whether the content is shown.
package app.animation;

public class M_2 {
    public l0.j0_2 c;
}
