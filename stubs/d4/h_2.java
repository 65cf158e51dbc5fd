// Stand-in (skeleton): d4.h_2
package d4;

public interface h_2 {
}
