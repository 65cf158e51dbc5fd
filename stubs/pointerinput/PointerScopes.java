// Stand-in (skeleton): pointerinput.PointerScopes
package pointerinput;

public class PointerScopes {
}
