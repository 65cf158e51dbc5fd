// Stand-in for Compose's path shape (shrunk name): the outline it clips to.
package P;

public class G0_2 {
    public final E0.h_2 a;

    public G0_2(E0.h_2 path) {
        this.a = path;
    }
}
