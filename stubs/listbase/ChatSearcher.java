// Stand-in (skeleton): listbase.ChatSearcher
package listbase;

public abstract class ChatSearcher {
}
