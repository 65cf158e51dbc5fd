package listeners;

public class RouletteProfile {
    public RouletteProfile(Object p0) {
    }
}
