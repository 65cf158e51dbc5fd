package model;

/**
 * A server result with its status code.
 */
public class StatusResult {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
