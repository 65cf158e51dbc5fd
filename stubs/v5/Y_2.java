// Stand-in (skeleton): v5.Y_2
package v5;

public class Y_2 {
}
