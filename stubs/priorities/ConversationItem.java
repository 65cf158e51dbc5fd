// Stand-in (skeleton): priorities.ConversationItem
package priorities;

public class ConversationItem {
}
