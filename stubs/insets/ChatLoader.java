package insets;

public class ChatLoader {
}
