// Stand-in (skeleton): flags.FeatureFlags
package flags;

public class FeatureFlags {
}
