// Stand-in (skeleton): v5.a0_2
package v5;

public class a0_2 {
}
