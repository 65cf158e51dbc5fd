// Stand-in (skeleton): v5.k1_2
package v5;

public class k1_2 {
}
