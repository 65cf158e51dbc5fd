/*
 * Wraps a single b0 state holder and, when invoked, renders or updates it according to the id
 * chosen at construction. Most ids expect a composer and an Integer of flags and, unless
 * composer.T returns false (then only W runs), draw something from the state. That is one of: a
 * button whose click object is remembered per state, a boolean-driven D0_2 element, a text field,
 * or a text formatted with the state's value. Ids 8 and 9 instead receive two t1.k_2 values and
 * write a new M_2 into the state. Id 1 and every id outside 0 to 12 call shared composables
 * directly, without the flag check.
 */
package app.samples.compose;

import C.V_2;

import E0.M_2;

import T7.y_2;

import g0.A0_2;
import g0.D0_2;
import g0.D1_2;
import g0.V1_2;
import g0.V2_2;
import g0.q1_2;

import app.gallery.GalleryComposables;
import app.settings.theme.ThemeComposables;

import l0.b0;

public final class StateLambda implements j8.e_2 {
    /**
     * Within this class only ids 8 and 9 call setValue; the other ids read the state or pass it
     * on.
     */
    public final b0 state;
    public final int id;

    // Only the last argument selects the variant.
    public StateLambda(b0 composerState, int i, int i3) {
        this.id = i3;
        this.state = composerState;
    }

    @Override // j8.e_2
    public final Object i(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                l0.s_2 composer = (l0.s_2) obj;
                int flags = ((Integer) obj2).intValue();
                // For flags 2 the second argument to T is false; for flags 0, 1 or 3 it is true.
                // When T returns false, W runs instead of the body.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    b0 composerState = this.state;
                    boolean changed = composer.f(composerState);
                    Object remembered = composer.O();
                    // The click object stored in the composer is reused unless f reports a change
                    // to the state or O returns the l0.n_2.a sentinel. A new FieldValue is then
                    // made and stored with m0, so it is rebuilt only when the state changes or
                    // nothing is stored yet.
                    if (changed || remembered == l0.n_2.a) {
                        remembered = new FieldValue(composerState, 3);
                        composer.m0(remembered);
                    }
                    // The remembered object goes in as the j8.a_2 first argument and
                    // SampleComposables.buttonContent as the content. Ids 2, 4, 5, 6 and 11 repeat
                    // this pattern with other content lambdas and with FieldValue tags 7, 14, 21
                    // and 18 or an A0_2.
                    V1_2.t((j8.a_2) remembered, null, false, null, null, null, SampleComposables.buttonContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.W();
                    break;
                }
            case 1:
                l0.s_2 composer2 = (l0.s_2) obj;
                // Unlike the gated ids, this passes the state and l0.b_2.B(1) straight to
                // ProgressSlider. obj2 is never read, so it need not be an Integer.
                MessagePreviewsKt.ProgressSlider(this.state, composer2, l0.b_2.B(1));
                break;
            case 2:
                l0.s_2 composer3 = (l0.s_2) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.T(flags3 & 1, (flags3 & 3) != 2)) {
                    b0 composerState2 = this.state;
                    boolean changed2 = composer3.f(composerState2);
                    Object remembered2 = composer3.O();
                    if (changed2 || remembered2 == l0.n_2.a) {
                        remembered2 = new FieldValue(composerState2, 7);
                        composer3.m0(remembered2);
                    }
                    V1_2.t((j8.a_2) remembered2, null, false, null, null, null, ThemeComposables.preferencesPanelLambda, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.W();
                    break;
                }
            case 3:
                l0.s_2 composer4 = (l0.s_2) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer4.T(flags4 & 1, (flags4 & 3) != 2)) {
                    // getValue is cast to Boolean, so this id needs a state holding a Boolean or
                    // the cast throws ClassCastException. Id 10 runs the identical call.
                    D0_2.a.a(((Boolean) this.state.getValue()).booleanValue(), null, composer4, 0);
                    break;
                } else {
                    composer4.W();
                    break;
                }
            case 4:
                l0.s_2 composer5 = (l0.s_2) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.T(flags5 & 1, (flags5 & 3) != 2)) {
                    b0 composerState3 = this.state;
                    boolean changed3 = composer5.f(composerState3);
                    Object remembered3 = composer5.O();
                    if (changed3 || remembered3 == l0.n_2.a) {
                        remembered3 = new FieldValue(composerState3, 14);
                        composer5.m0(remembered3);
                    }
                    V1_2.t((j8.a_2) remembered3, null, false, null, null, null, GalleryComposables.primaryButtonContent, composer5, 805306368, 510);
                    break;
                } else {
                    composer5.W();
                    break;
                }
            case 5:
                l0.s_2 composer6 = (l0.s_2) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer6.T(flags6 & 1, (flags6 & 3) != 2)) {
                    b0 composerState4 = this.state;
                    boolean changed4 = composer6.f(composerState4);
                    Object remembered4 = composer6.O();
                    if (changed4 || remembered4 == l0.n_2.a) {
                        remembered4 = new FieldValue(composerState4, 21);
                        composer6.m0(remembered4);
                    }
                    V1_2.t((j8.a_2) remembered4, null, false, null, null, null, GalleryComposables.secondaryButtonContent, composer6, 805306368, 510);
                    break;
                } else {
                    composer6.W();
                    break;
                }
            case 6:
                l0.s_2 composer7 = (l0.s_2) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.T(flags7 & 1, (flags7 & 3) != 2)) {
                    b0 composerState5 = this.state;
                    boolean changed5 = composer7.f(composerState5);
                    Object remembered5 = composer7.O();
                    if (changed5 || remembered5 == l0.n_2.a) {
                        remembered5 = new FieldValue(composerState5, 18);
                        composer7.m0(remembered5);
                    }
                    V1_2.t((j8.a_2) remembered5, null, false, null, null, null, GalleryComposables.tertiaryButtonContent, composer7, 805306368, 510);
                    break;
                } else {
                    composer7.W();
                    break;
                }
            case 7:
                l0.s_2 composer8 = (l0.s_2) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.T(flags8 & 1, (flags8 & 3) != 2)) {
                    b0 composerState6 = this.state;
                    // The value is read and cast to String on every pass, before the remember
                    // step, so a state holding any other type fails here. The remembered V_2 with
                    // tag 6 goes in as the j8.c_2 second argument.
                    String str = (String) composerState6.getValue();
                    boolean changed6 = composer8.f(composerState6);
                    Object remembered6 = composer8.O();
                    if (changed6 || remembered6 == l0.n_2.a) {
                        remembered6 = new V_2(composerState6, 6);
                        composer8.m0(remembered6);
                    }
                    D1_2.a(str, (j8.c_2) remembered6, null, false, null, null, null, null, 0, 0, null, null, composer8, 0);
                    break;
                } else {
                    composer8.W();
                    break;
                }
            case 8:
                // Here obj and obj2 are t1.k_2 values, not a composer and flags. q1_2.c takes
                // both, and its result wrapped in M_2 replaces the state's value. Id 9 runs
                // exactly the same steps.
                this.state.setValue(new M_2(q1_2.c((t1.k_2) obj, (t1.k_2) obj2)));
                break;
            case 9:
                this.state.setValue(new M_2(q1_2.c((t1.k_2) obj, (t1.k_2) obj2)));
                break;
            case 10:
                l0.s_2 composer9 = (l0.s_2) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (composer9.T(flags9 & 1, (flags9 & 3) != 2)) {
                    D0_2.a.a(((Boolean) this.state.getValue()).booleanValue(), null, composer9, 0);
                    break;
                } else {
                    composer9.W();
                    break;
                }
            case 11:
                l0.s_2 composer10 = (l0.s_2) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.T(flags10 & 1, (flags10 & 3) != 2)) {
                    b0 composerState7 = this.state;
                    boolean changed7 = composer10.f(composerState7);
                    Object remembered7 = composer10.O();
                    if (changed7 || remembered7 == l0.n_2.a) {
                        remembered7 = new A0_2(composerState7, 5);
                        composer10.m0(remembered7);
                    }
                    V1_2.t((j8.a_2) remembered7, null, false, null, null, null, app.premium.ui2.PremiumScreenComponents.buttonContent, composer10, 805306368, 510);
                    break;
                } else {
                    composer10.W();
                    break;
                }
            case 12:
                l0.s_2 composer11 = (l0.s_2) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (composer11.T(flags11 & 1, (flags11 & 3) != 2)) {
                    // J7.c_2.R receives the resource id, an array holding only the state's current
                    // value, and the composer. Its result becomes the text passed to V2_2.b.
                    V2_2.b(J7.c_2.R(2131886230, new Object[]{this.state.getValue()}, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                } else {
                    composer11.W();
                    break;
                }
            default:
                l0.s_2 composer12 = (l0.s_2) obj;
                // Every id outside 0 to 12, negative ids included, reaches this branch, which
                // passes the state to ShowPromoBanner without the T check.
                app.premium.ui2.PremiumScreenComponents.ShowPromoBanner(this.state, composer12, l0.b_2.B(1));
                break;
        }
        return y_2.a;
    }

    /**
     * Both constructors set the fields the same way; this one takes the id directly as its second
     * argument.
     */
    public StateLambda(b0 composerState, int i) {
        this.id = i;
        this.state = composerState;
    }
}
