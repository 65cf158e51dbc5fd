package promo;

/**
 * The premium promo banner's model: state.visible says whether the banner shows (it starts shown).
 */
public class PromoViewModel extends androidx.lifecycle.ViewModel {
    public final State state = new State();

    public static final class State {
        @SuppressWarnings("unchecked")
        public final B8.f0_2<Boolean> visible = (B8.f0_2<Boolean>) B8.V_2.b(Boolean.TRUE);
    }
}
