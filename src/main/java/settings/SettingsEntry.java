package settings;

/**
 * One settings entry of a settings packet of the messaging protocol.
 */
public final class SettingsEntry {
}
