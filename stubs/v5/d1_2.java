// Stand-in (skeleton): v5.d1_2
package v5;

public class d1_2 {
}
