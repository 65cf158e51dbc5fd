/*
 * Unchecked exception for HTTP failures. The response constructor builds its message as "HTTP "
 * followed by response.a.d and response.a.c, separated by a space.
 */
package app.concurrent;

import Rb.N_2;

public class HttpException extends RuntimeException {
    public HttpException(N_2 response) {
        super("HTTP " + response.a.d + " " + response.a.c);
    }

    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
