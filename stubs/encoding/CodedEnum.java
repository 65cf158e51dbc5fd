// Stands in for the Wire/protobuf enum interface (a constant with its wire value).
package encoding;

public interface CodedEnum {
    int getValue();
}
