// Stand-in (skeleton): app.coroutines.ChatInfo
package app.coroutines;

public class ChatInfo {
}
