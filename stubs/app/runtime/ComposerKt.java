package app.runtime;

public class ComposerKt {
}
