// Stand-in (skeleton): hostlocals.HostLocals
package hostlocals;

public class HostLocals {
}
