// Stand-in (skeleton): v5.E0_2
package v5;

public class E0_2 {
}
