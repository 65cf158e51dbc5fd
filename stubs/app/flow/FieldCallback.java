// Stand-in (skeleton): app.flow.FieldCallback
package app.flow;

public class FieldCallback {
}
