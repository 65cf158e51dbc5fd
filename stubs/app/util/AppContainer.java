// Stand-in (skeleton): app.util.AppContainer
package app.util;

public class AppContainer {
}
