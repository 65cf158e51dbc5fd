// Stands in for a library class under a renamed name.
package lists;

public class EmptyLists {
    public static Object EMPTY;
}
