package settings;

public class SettingsData {
    public SettingsData(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
