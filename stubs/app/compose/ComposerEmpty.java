// Stands in for Compose's Composer.Empty marker: the one marker object, which answers to every marker name.
package app.compose;

public class ComposerEmpty extends app.runtime.ComposerEmpty {
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();
    public static final ComposerEmpty POLICY = new ComposerEmpty();
}
