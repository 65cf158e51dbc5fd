// Stand-in (skeleton): platform.ViewConfig
package platform;

public class ViewConfig {
}
