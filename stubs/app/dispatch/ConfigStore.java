// Stand-in (skeleton): app.dispatch.ConfigStore
package app.dispatch;

public class ConfigStore {
}
