// Stands in for WorkManager's Preference entity (a key and its long value) under another name.
package app.support;

public class ConversationItem {
    public final String key;
    public final Long value;

    public ConversationItem(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
