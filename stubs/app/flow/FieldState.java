// Stand-in (skeleton): app.flow.FieldState
package app.flow;

public class FieldState {
}
