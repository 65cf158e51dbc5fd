// Stands in for Compose's Composer.Empty marker under another name (app.compose.ComposerEmpty.INSTANCE is it).
package composeruntime;

public class ComposerEmpty extends app.runtime.ComposerEmpty {
}
