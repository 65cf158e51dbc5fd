package f0;

// Stand-in for Compose Material's RippleNode (shrunk name): presses are queued or handled without drawing anything.
public class a_2 {
    // bounded
    public boolean p;
    // rippleAlpha (a producer of f0.b_2)
    public Object s;
    // stateLayer
    public F2.o_2 t;
    // hasValidSize
    public boolean w;
    // pendingInteractions
    public final java.util.ArrayList<Object> x = new java.util.ArrayList<>();

    // handlePressInteraction: a ripple would be drawn; nothing is drawn here
    public void J0(androidx.compose.foundation.interaction.PressInteraction interaction) {
    }
}
