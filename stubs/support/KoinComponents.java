// Stand-in (skeleton): support.KoinComponents
package support;

public class KoinComponents {
}
