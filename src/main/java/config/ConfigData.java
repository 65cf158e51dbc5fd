package config;

/**
 * Configuration values that come with a settings packet of the messaging protocol.
 */
public final class ConfigData {
}
