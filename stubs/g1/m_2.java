// Stand-in for Compose's LinkAnnotation as styled (shrunk name): a() its styles (normal a, focused b, hovered c, pressed d), none by default.
package g1;

public abstract class m_2 {
    public Styles a() {
        return null;
    }

    public static final class Styles {
        public F_2 a;
        public F_2 b;
        public F_2 c;
        public F_2 d;
    }
}
