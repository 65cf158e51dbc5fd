package handlers;

/**
 * The handler a service host keeps for its services.
 */
public interface ServiceHandler {
}
