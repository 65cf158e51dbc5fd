// Stands in for the Mobile Ads SDK's full-screen ad controller (whether the ad shows in immersive mode).
package remote;

public class ImmersiveController {
    public boolean immersiveMode;

    public void setImmersiveMode(boolean immersive) {
        this.immersiveMode = immersive;
    }
}
