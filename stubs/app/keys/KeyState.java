// Stands in for Compose's layout state that a keyed measure block reads.
package app.keys;

public class KeyState {
}
