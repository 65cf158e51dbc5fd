package app.runtime;

public class ComposerHelpers {
}
