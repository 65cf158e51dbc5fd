// Stand-in (skeleton): app.async.d_2
package app.async;

public class d_2 {
}
