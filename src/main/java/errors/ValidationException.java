package errors;

public class ValidationException {
    public ValidationException(Object p0) {
    }
}
