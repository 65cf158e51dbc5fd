// Stand-in (skeleton): support.LifecycleScopes
package support;

public class LifecycleScopes {
}
