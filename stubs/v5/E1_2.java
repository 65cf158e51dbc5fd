// Stand-in (skeleton): v5.E1_2
package v5;

public class E1_2 {
}
