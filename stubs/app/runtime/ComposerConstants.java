package app.runtime;

public class ComposerConstants {
}
