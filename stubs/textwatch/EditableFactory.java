// Stand-in for emoji2's EmojiEditableFactory under another name: one shared factory (instance, made under lock) and the platform's change watcher class.
package textwatch;

import android.text.Editable;

public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;
}
