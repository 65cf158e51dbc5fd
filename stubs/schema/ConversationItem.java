// Stand-in (skeleton): schema.ConversationItem
package schema;

public class ConversationItem {
}
