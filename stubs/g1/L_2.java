// Stand-in for Compose's LinkInteractionListener (shrunk name).
package g1;

public interface L_2 {
    void a(b_2 link);
}
