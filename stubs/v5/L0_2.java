// Stand-in (skeleton): v5.L0_2
package v5;

public class L0_2 {
}
