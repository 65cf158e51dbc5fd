// Stand-in (skeleton): handles.LocalHandle
package handles;

public class LocalHandle {
}
