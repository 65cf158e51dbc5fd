// Stands in for a library class under a renamed name.
package viewmodel;

public class EmptyExtras {
    public static Object DEFAULT;
}
