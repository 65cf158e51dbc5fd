// Stand-in (skeleton): v5.F_2
package v5;

public class F_2 {
}
