// Stands in for Compose's Composer under another name (one composer object answers to every name).
package app.runtime;

public class UiComposer extends Composer {
}
