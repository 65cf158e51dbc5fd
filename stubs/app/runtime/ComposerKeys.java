package app.runtime;

public class ComposerKeys {
}
