// Stand-in for Play services' Api.Client (shrunk name).
package c5;

public interface c_2 {
}
