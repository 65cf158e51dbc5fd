// Stand-in (skeleton): app.handler.MainContext
package app.handler;

public class MainContext {
}
