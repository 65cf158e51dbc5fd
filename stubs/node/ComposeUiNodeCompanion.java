package node;

public class ComposeUiNodeCompanion {
}
