// Stand-in (skeleton): app.dispatch.j
package app.dispatch;

public class j {
}
