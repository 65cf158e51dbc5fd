// Stand-in (skeleton): hoststate.HostLayout
package hoststate;

public class HostLayout {
}
