// Stand-in (skeleton): z6.c_2
package z6;

public interface c_2 {
}
