package errors;

public class LoginException {
    public LoginException(Object p0) {
    }
}
