// Stand-in (skeleton): hoststate.ProvideHostController
package hoststate;

public class ProvideHostController {
}
