// Stand-in (skeleton): v5.z1_2
package v5;

public class z1_2 {
}
