package alerts;

/**
 * Posted when a server connection fails its TLS handshake; screens handle it as the warning it
 * is a kind of.
 */
public final class SslErrorEvent extends SslWarningEvent {
}
