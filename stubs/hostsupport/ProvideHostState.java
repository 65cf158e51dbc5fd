// Stand-in (skeleton): hostsupport.ProvideHostState
package hostsupport;

public class ProvideHostState {
}
