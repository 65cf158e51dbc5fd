package app.compose;

public class ComposerUtils {
}
