/*
 * Holds the arguments of one of three composable calls so that `invoke` can make that call later
 * with the composer it is handed. Each constructor fixes `kind` and spreads its arguments over the
 * shared untyped fields. `invoke` casts the fields back according to `kind`, forwards them, and
 * returns `Unit`. Kind 0 calls `PasserScreens.PasserScreen`, kind 1 calls `g0.k_2.b`, and kind 2
 * calls `V1_2.t`.
 */
package app.chat4;

import g0.V1_2;
import g0.p1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ads.admob.RewardedLoadState;
import pl.pellefen.net.client.passer.PassError;

public final class ChatInputBlock implements Function2 {
    /**
     * Picks the branch in `invoke`. Only the constructors set it: 0, 1 or 2. Any other value would
     * reach the `default` branch.
     */
    public final int kind;
    public final Function0 innerBlock;
    public final x0.r_2 composer;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Its role depends on `kind`. For kind 0 it is passed unchanged as an argument to
     * `PasserScreen`. For kinds 1 and 2 it is ORed with 1 and passed through `l0.b_2.B`.
     */
    public final int changed;
    /**
     * For kind 0 this value, ORed with 1, goes through `l0.b_2.B`. For kinds 1 and 2 it is passed
     * unchanged as the last argument.
     */
    public final int changedFlags;

    /**
     * Kind 0 stores the load state in `first` and the delivery state in `second`. The two extra
     * listeners go in `third` and `fourth`, and `invoke` casts them back to those types.
     */
    public ChatInputBlock(boolean flag, RewardedLoadState first, PassError deliveryState, int i, Function0 innerBlock, Function0 third, Function0 fourth, x0.r_2 composer, int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = deliveryState;
        this.changed = i;
        this.innerBlock = innerBlock;
        this.third = third;
        this.fourth = fourth;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores a `Function2` in `second` and a `p1` in `third`. `invoke` relies on that
     * layout when it casts them.
     */
    public ChatInputBlock(t0.c_2 first, Function0 innerBlock, x0.r_2 composer, Function2 second, boolean z, p1 third, G.O_2 fourth, int i, int i2) {
        this.kind = 1;
        this.first = first;
        this.innerBlock = innerBlock;
        this.composer = composer;
        this.second = second;
        this.flag = z;
        this.third = third;
        this.fourth = fourth;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 2 keeps the `Function3` in `fourth`. It is the last object argument passed to `V1_2.t`.
     */
    public ChatInputBlock(Function0 innerBlock, x0.r_2 composer, boolean z, E0.H_2 first, g0.v_2 second, G.O_2 third, Function3 fourth, int i, int i2) {
        this.kind = 2;
        this.innerBlock = innerBlock;
        this.composer = composer;
        this.flag = z;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RewardedLoadState state = (RewardedLoadState) this.first;
                PassError deliveryState = (PassError) this.second;
                Function0 stickersClickListener = (Function0) this.third;
                Function0 ramByteCacheClickListener = (Function0) this.fourth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                ((Integer) obj2).intValue();
                // The composer is cast to `l0.ComposerImpl` for this call only. The other branches
                // pass it as `l0.s_2`.
                PasserScreens.PasserScreen(this.flag, state, deliveryState, this.changed, this.innerBlock, stickersClickListener, ramByteCacheClickListener, this.composer, (l0.ComposerImpl) currentComposer, l0.b_2.B(this.changedFlags | 1));
                break;
            }
            case 1: {
                t0.c_2 docHeader = (t0.c_2) this.first;
                Function2 successContent = (Function2) this.second;
                p1 fontPageWidth = (p1) this.third;
                G.O_2 accountBarClickListener = (G.O_2) this.fourth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                ((Integer) obj2).intValue();
                // Example: with `changed` = 6, `B` receives 7, and `changedFlags` is passed as
                // given.
                g0.k_2.b(docHeader, this.innerBlock, this.composer, successContent, this.flag, fontPageWidth, accountBarClickListener, currentComposer, l0.b_2.B(this.changed | 1), this.changedFlags);
                break;
            }
            default: {
                E0.H_2 contentPadding = (E0.H_2) this.first;
                g0.v_2 brightnessStrategy = (g0.v_2) this.second;
                G.O_2 topBarState = (G.O_2) this.third;
                Function3 sideContent = (Function3) this.fourth;
                l0.s_2 currentComposer = (l0.s_2) obj;
                ((Integer) obj2).intValue();
                V1_2.t(this.innerBlock, this.composer, this.flag, contentPadding, brightnessStrategy, topBarState, sideContent, currentComposer, l0.b_2.B(this.changed | 1), this.changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
