// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder.
package app.collections;

/**
 * No extension support, unlike protobuf's ExtendableBuilder.
 */
public class ExtendableBuilder extends Builder {
    public ExtendableBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
