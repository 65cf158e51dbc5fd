// Stand-in (skeleton): hoststate.HostDefaults
package hoststate;

public class HostDefaults {
}
