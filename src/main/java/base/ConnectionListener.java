package base;

/**
 * Told when the connection state shown by a view changes.
 */
public interface ConnectionListener {
}
