package l0;

// Stand-in for the Composer.Empty marker (shrunk name): what rememberedValue gives for an empty slot.
public final class V_2 {
    V_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
