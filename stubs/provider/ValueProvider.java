// Stand-in (skeleton): provider.ValueProvider
package provider;

public class ValueProvider {
}
