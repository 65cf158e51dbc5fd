// Stands in for a library class under a renamed name.
package lists;

public class ListFactory {
    public static Object listOf(Object p0) {
        return null;
    }
}
