// Stand-in (skeleton): v5.Z0_2
package v5;

public class Z0_2 {
}
