// Stand-in (skeleton): v5.g0_2
package v5;

public class g0_2 {
}
