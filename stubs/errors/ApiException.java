// Stands in for Play services' ApiException (a failed call with its status).
package errors;

public class ApiException extends Exception {
    public final Object status;

    public ApiException(Object status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
