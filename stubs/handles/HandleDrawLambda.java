// Stand-in (skeleton): handles.HandleDrawLambda
package handles;

public class HandleDrawLambda {
}
