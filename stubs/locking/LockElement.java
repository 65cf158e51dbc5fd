// Stand-in (skeleton): locking.LockElement
package locking;

public class LockElement {
}
