// Stand-in (skeleton): app.result.ChatSearcher
package app.result;

public class ChatSearcher {
}
