package app.runtime;

public class ComposerUtils {
}
