/*
 * Holds one shared EmptyMessage, created when the class is first initialized.
 */
package chat2;

public abstract class EmptyMessages {
    public static final EmptyMessage EMPTY = new EmptyMessage();
}
