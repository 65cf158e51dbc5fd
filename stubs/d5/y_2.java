// Stand-in (skeleton): d5.y_2
package d5;

public class y_2 {
}
