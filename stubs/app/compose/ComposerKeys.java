package app.compose;

public class ComposerKeys {
}
