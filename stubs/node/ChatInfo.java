package node;

public class ChatInfo {
}
