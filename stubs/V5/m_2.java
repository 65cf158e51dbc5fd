// Stand-in for Material's determinate progress drawable: h is its drawn fraction.
package V5;

public class m_2 extends q_2 {
    public float h;

    public float b() {
        return h;
    }
}
