// Stands in for the KotlinNullPointerException that retrofit's suspend calls throw for a null body.
package core;

public class IllegalResponseException extends NullPointerException {
    public IllegalResponseException(String message) {
        super(message);
    }
}
