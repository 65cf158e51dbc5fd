package app.node;

public class ComposeUiNodeCompanion {
}
