// Stand-in (skeleton): Z3.c_2
package Z3;

public class c_2 {
}
