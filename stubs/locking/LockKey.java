// Stand-in (skeleton): locking.LockKey
package locking;

public class LockKey {
}
