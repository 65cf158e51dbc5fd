package g0;

// Stand-in for Compose Material 3's exit-until-collapsed TopAppBar scroll behavior (shrunk name): its state (a), snap (b) and fling (c) specs, and canScroll (d).
public class x0_2 extends app.material.ScaffoldState implements q3 {
    public final r3_2 a;
    public final Object b;
    public final Object c;
    public final j8.a_2 d;

    public x0_2(Object state, Object snapAnimationSpec, Object flingAnimationSpec, Object canScroll) {
        this.a = (r3_2) state;
        this.b = snapAnimationSpec;
        this.c = flingAnimationSpec;
        this.d = (j8.a_2) canScroll;
    }

    public r3_2 getState() {
        return a;
    }
}
