// Stand-in (skeleton): y6.b_2
package y6;

public class b_2 {
}
