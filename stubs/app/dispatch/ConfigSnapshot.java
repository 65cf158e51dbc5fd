// Stand-in (skeleton): app.dispatch.ConfigSnapshot
package app.dispatch;

public class ConfigSnapshot {
}
