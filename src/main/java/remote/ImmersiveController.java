package remote;

public class ImmersiveController {
    public Object setImmersiveMode(Object p0) {
        return null;
    }
}
