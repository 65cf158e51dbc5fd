// Stand-in for Compose foundation's scrollable state holder (shrunk name): a.a.e hands a scroll delta to the state (which records it).
package C;

public class l_2 {
    public final Holder a = new Holder();

    public static class Holder {
        public final Scroll a = new Scroll();
    }

    public static class Scroll {
        public float total;

        public float e(float delta) {
            total += delta;
            return delta;
        }
    }
}
