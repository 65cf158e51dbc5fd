package errors;

import java.util.ArrayList;

/**
 * Registration data the server refused: one entry per invalid field.
 */
public class ValidationException extends LoginException {
    public final ArrayList errors;

    public ValidationException(ArrayList errors) {
        super(errors);
        this.errors = errors;
    }
}
