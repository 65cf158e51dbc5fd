// Stands in for Compose's Composer.Empty marker under another name.
package app.runtime;

public class ComposerEmpty extends runtime.ComposerEmpty {
}
