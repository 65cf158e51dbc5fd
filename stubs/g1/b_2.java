// Stand-in for Compose's LinkAnnotation (shrunk name).
package g1;

public abstract class b_2 extends m_2 {
}
