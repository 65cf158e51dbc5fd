// Stand-in for an ad SDK's banner loader (shrunk name): b4 builds a request for its ad unit (c); no ad network answers.
package S4;

public class j {
    public Object c;

    public Request b4(Object adUnit, Object a, String format, Object b, Object d, int e, Object f, android.os.Bundle extras, Object g) {
        return new Request();
    }

    public static final class Request {
        public final Result b = new Result();
    }

    public static final class Result {
        public Object c() {
            return new r6.b_2();
        }
    }
}
