// Stand-in (skeleton): y6.d_2
package y6;

public class d_2 {
}
