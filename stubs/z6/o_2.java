// Stand-in (skeleton): z6.o_2
package z6;

public class o_2 {
}
