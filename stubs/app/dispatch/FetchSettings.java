// Stand-in (skeleton): app.dispatch.FetchSettings
package app.dispatch;

public class FetchSettings {
}
