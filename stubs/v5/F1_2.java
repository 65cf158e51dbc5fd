// Stand-in (skeleton): v5.F1_2
package v5;

public class F1_2 {
}
