package app.theme;

public class ChatScaffold {
}
