// Stand-in (skeleton): v5.i1_2
package v5;

public class i1_2 {
}
