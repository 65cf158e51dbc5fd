// Stand-in for a library view animation that restarts after each run (shrunk library class).
package recorder;

public class VoiceRecorder {
    public final android.animation.Animator animator;

    public VoiceRecorder(android.animation.Animator animator) {
        this.animator = animator;
    }

    public void reset() {
    }
}
