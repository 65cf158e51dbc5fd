// Stands in for kotlinx-coroutines' BufferOverflow under another name.
package app.buffer;

public enum OverflowStrategy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
