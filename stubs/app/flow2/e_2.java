// Stand-in (skeleton): app.flow2.e_2
package app.flow2;

public class e_2<T0> {
}
