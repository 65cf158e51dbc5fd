package network;

/**
 * The converter of the sign-in API's replies (plain text bodies) added to its API builder.
 */
public final class RequestInterceptor {
}
