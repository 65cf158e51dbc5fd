// Stands in for Compose's Composer under another name (one composer object answers to every name).
package runtime;

public class GroupComposer extends Composer {
}
