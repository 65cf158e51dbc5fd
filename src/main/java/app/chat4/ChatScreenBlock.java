/*
 * Captures the arguments of one of four composable calls, chosen by `kind`, and makes that call in
 * `invoke` with the composer and int it receives, returning `Unit`. Kinds 0 and 1 first ask the
 * composer's `T` whether to run. If it refuses, they call `W` and emit nothing. Kind 0 reads two
 * state holders and rebuilds three click callbacks only when their keys change. Kind 1 picks
 * between content and a status message from the delivery state. Kinds 2 and 3 forward their fields
 * with the stored bits.
 */
package app.chat4;

import android.app.Activity;
import android.content.Context;

import actions.TwoArgAction;
import g0.V1_2;
import g0.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l0.Y0;
import ads.admob.RewardedLoadState;
import pl.pellefen.net.client.passer.PassError;
import pl.pellefen.net.client.passer.ServiceSuccess;

public final class ChatScreenBlock implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * For kinds 0 and 1 this is a plain argument to the screen or content call. For kinds 2 and 3
     * it is ORed with 1 and passed through `l0.b_2.B`.
     */
    public final int bits;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0 stores the two `l0.b0` holders, which `invoke` reads back as `Y0` values.
     */
    public ChatScreenBlock(boolean flag, l0.b0 first, l0.b0 second, int bits, Context third, ReviewManager fourth, Activity fifth) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ChatScreenBlock(PassError first, boolean flag, RewardedLoadState second, int bits, Function0 third, Function0 fourth, Function0 fifth) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.bits = bits;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ChatScreenBlock(boolean flag, f1.a_2 first, x0.r_2 second, g0.N_2 third, G0.h_2 fourth, G0.h_2 fifth, int bits) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.bits = bits;
    }

    public ChatScreenBlock(x0.r_2 first, Function0 second, boolean flag, E0.H_2 third, a1_2 fourth, t0.c_2 fifth, int bits) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y0 uiStateSource = (Y0) this.first;
                Y0 passerStateSource = (Y0) this.second;
                Context context = (Context) this.third;
                ReviewManager controller = (ReviewManager) this.fourth;
                Activity activity = (Activity) this.fifth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // `T` receives bit 0 of the int and whether its low two bits differ from 2. For 2
                // these are 0 and false; for 3 they are 1 and true.
                if (currentComposer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Both values are read on every pass through this branch, so the screen gets
                    // the holders' current state.
                    RewardedLoadState backgroundState = (RewardedLoadState) uiStateSource.getValue();
                    PassError deliveryState = (PassError) passerStateSource.getValue();
                    boolean contextChanged = currentComposer.h(context);
                    Object cachedFirst = currentComposer.O();
                    l0.V_2 empty = l0.n_2.a;
                    // Each callback is rebuilt only when `h` reports its key changed or the slot
                    // read by `O` holds the `l0.n_2.a` sentinel. Otherwise the cached instance is
                    // reused. The new one is stored with `m0`.
                    if (contextChanged || cachedFirst == empty) {
                        cachedFirst = new PreferenceAndCacheAction(context, 0);
                        currentComposer.m0(cachedFirst);
                    }
                    Function0 openPremiumBenefits = (Function0) cachedFirst;
                    // The non-short-circuit `|` makes `h` run for both the controller and the
                    // activity on every pass. `||` would skip the second call whenever the first
                    // reports a change.
                    boolean targetsChanged = currentComposer.h(controller) | currentComposer.h(activity);
                    Object cachedSecond = currentComposer.O();
                    if (targetsChanged || cachedSecond == empty) {
                        cachedSecond = new TwoArgAction(5, controller, activity);
                        currentComposer.m0(cachedSecond);
                    }
                    Function0 openSystemCameraClickListener = (Function0) cachedSecond;
                    boolean controllerChanged = currentComposer.h(controller);
                    Object cachedThird = currentComposer.O();
                    if (controllerChanged || cachedThird == empty) {
                        cachedThird = new InitializerAction(controller, 0);
                        currentComposer.m0(cachedThird);
                    }
                    Function0 onVoiceButtonLongPressed = (Function0) cachedThird;
                    // The eighth argument is null and the final argument is 0, unlike the
                    // captured-argument classes that pass stored bits through `B`.
                    PasserScreens.PasserScreen(this.flag, backgroundState, deliveryState, this.bits, openPremiumBenefits, openSystemCameraClickListener, onVoiceButtonLongPressed, null, (l0.ComposerImpl) currentComposer, 0);
                } else {
                    currentComposer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PassError state = (PassError) this.first;
                RewardedLoadState passerState = (RewardedLoadState) this.second;
                Function0 onPdfPageRequestedClickListener = (Function0) this.third;
                Function0 onSwipePageRightClickListener = (Function0) this.fourth;
                Function0 onSwipePageLeftClickListener = (Function0) this.fifth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (currentComposer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Any state other than `ServiceSuccess` shows the status message with the
                    // third listener. Each branch is wrapped in `c0` with its own key and closed
                    // by `q(false)`, and these pairs must stay matched.
                    if (state instanceof ServiceSuccess) {
                        currentComposer.c0(605123660);
                        // `this.bits` is the fourth argument here, the same value that kind 0
                        // passes to `PasserScreen`.
                        PasserScreens.PasserContent(this.flag, passerState, this.bits, onPdfPageRequestedClickListener, onSwipePageRightClickListener, null, (l0.ComposerImpl) currentComposer, 0);
                        currentComposer.q(false);
                    } else {
                        currentComposer.c0(605350363);
                        PasserScreens.passerStatusMessage(state, onSwipePageLeftClickListener, null, (l0.ComposerImpl) currentComposer, 0);
                        currentComposer.q(false);
                    }
                } else {
                    currentComposer.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                f1.a_2 createDispatchContract = (f1.a_2) this.first;
                x0.r_2 photoOptionsClickSubject = (x0.r_2) this.second;
                g0.N_2 openCropperActionProvider = (g0.N_2) this.third;
                G0.h_2 cropPageClickListener = (G0.h_2) this.fourth;
                G0.h_2 restartClickListener = (G0.h_2) this.fifth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                ((Integer) obj2).intValue();
                // Example: bits 4 gives `B(5)`.
                int B = l0.b_2.B(this.bits | 1);
                g0.S_2.b(this.flag, createDispatchContract, photoOptionsClickSubject, openCropperActionProvider, cropPageClickListener, restartClickListener, currentComposer, B);
                return Unit.INSTANCE;
            }
            default: {
                x0.r_2 bottomBar = (x0.r_2) this.first;
                Function0 snackbarContent = (Function0) this.second;
                E0.H_2 padding = (E0.H_2) this.third;
                a1_2 scaffoldExtraSafeWindowInsets = (a1_2) this.fourth;
                t0.c_2 m3SnackbarColors = (t0.c_2) this.fifth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                ((Integer) obj2).intValue();
                int B2 = l0.b_2.B(this.bits | 1);
                // Kind 3 passes the composer as `l0.s_2` without the `ComposerImpl` cast used by
                // kinds 0 and 1.
                V1_2.l(bottomBar, snackbarContent, this.flag, padding, scaffoldExtraSafeWindowInsets, m3SnackbarColors, currentComposer, B2);
                return Unit.INSTANCE;
            }
        }
    }
}
