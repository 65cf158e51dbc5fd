// Stands in for Compose's AnimationVector1D.
package animation;

public class AnimationVector {
    public float value;

    public AnimationVector(float value) {
        this.value = value;
    }
}
