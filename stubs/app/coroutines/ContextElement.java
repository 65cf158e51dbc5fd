// Stand-in (skeleton): app.coroutines.ContextElement
package app.coroutines;

public class ContextElement {
}
