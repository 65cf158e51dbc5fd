// Stand-in for a converter of one value (retrofit's JSON element converter) under another name.
package download;

public interface Converter {
    Object convert(Object value);
}
