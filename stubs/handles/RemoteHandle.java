// Stand-in (skeleton): handles.RemoteHandle
package handles;

public class RemoteHandle {
}
