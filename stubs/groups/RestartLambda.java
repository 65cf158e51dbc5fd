// Stand-in (skeleton): groups.RestartLambda
package groups;

public class RestartLambda {
}
