/*
 * Wraps one string, possibly null, in a final field set at construction.
 */
package app.text;

public final class TextValue {

    public final String value;

    public TextValue(String str) {
        this.value = str;
    }
}
