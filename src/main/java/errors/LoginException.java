package errors;

/**
 * A failed sign-in step; result tells what happened (a status code, a cancel, a lost connection).
 */
public class LoginException extends RuntimeException {
    public final Object result;

    public LoginException(Object result) {
        super(String.valueOf(result));
        this.result = result;
    }
}
