// Stands in for a JSON library's writer settings.
package jsonwriter;

public class JsonSettings {
    public String indent;
    public boolean lenient;
    public boolean htmlSafe;
    public boolean serializeNulls;
}
