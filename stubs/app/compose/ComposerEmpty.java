// Stands in for Compose's Composer.Empty marker: the one marker object (of the shrunk class l0.V_2), which
// answers to every marker name.
package app.compose;

public class ComposerEmpty extends composeruntime.ComposerEmpty {
    public static final ComposerEmpty INSTANCE = new l0.V_2();
    public static final ComposerEmpty POLICY = new ComposerEmpty();

    static {
        runtime.ComposerEmpty.marker = INSTANCE;
        runtime.ComposerEmpty.defaultPolicy = POLICY;
    }
}
