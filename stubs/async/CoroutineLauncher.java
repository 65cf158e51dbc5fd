// Stands in for a library class under a renamed name.
package async;

public class CoroutineLauncher {
    public static Object launch(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
