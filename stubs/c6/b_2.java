// Stand-in for Material's slider change listener.
package c6;

public interface b_2 {
    void updateAgeLabel(c_2 slider);
}
