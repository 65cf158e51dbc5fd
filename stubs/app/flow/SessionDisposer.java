// Stand-in (skeleton): app.flow.SessionDisposer
package app.flow;

public class SessionDisposer {
}
