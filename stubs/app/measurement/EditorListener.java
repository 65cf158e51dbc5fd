// Stand-in for the privacy sandbox measurement API's deletion request under a renamed name.
package app.measurement;

public class EditorListener {
}
