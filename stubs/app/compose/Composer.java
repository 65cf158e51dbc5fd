// Stands in for Compose's Composer under another name (one composer object answers to every name).
package app.compose;

public class Composer extends app.runtime.UiComposer {
}
