// Stand-in for AndroidX webkit's feature interface (shrunk name).
package h3;

public interface d_2 {
}
