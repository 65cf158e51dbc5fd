// Stand-in (skeleton): v5.W0_2
package v5;

public class W0_2 {
}
