// Stands in for a Compose value class holding a packed size.
package units;

public interface SizeHolder {
    long packed();
}
