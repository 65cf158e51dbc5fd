// Stands in for a library class under a renamed name.
package lists;

public class ListUtils {
    public static Object singletonListOf(Object p0) {
        return null;
    }
}
