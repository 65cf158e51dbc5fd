// Stand-in (skeleton): v5.j1_2
package v5;

public class j1_2 {
}
