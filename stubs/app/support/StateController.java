// Stand-in (skeleton): app.support.StateController
package app.support;

public class StateController {
}
