// Stand-in (skeleton): app.support.ConfigLoader
package app.support;

public class ConfigLoader {
}
