package registry;

/**
 * The registry of the avatar engine's components, once one is set up.
 */
public final class Registry {
}
