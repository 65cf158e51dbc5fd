package Q0;

// Stand-in for Compose's VelocityTracker (shrunk name): no pointer events reach it in the stand-in engine.
public final class e_2 {
}
