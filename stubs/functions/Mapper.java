// Stands in for a one-value converter (the JSON element mapper of a converter factory).
package functions;

public interface Mapper {
    Object map(Object value);
}
