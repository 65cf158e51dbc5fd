/*
 * Captures the arguments for one `PasserScreens.PasserContent` call so that `invoke` can make it
 * with the composer it receives, returning `Unit`. The constructor parameter names do not match
 * the fields: `content`, `footer` and `extras` take the sticker, RAM-cache and camera arguments in
 * that order.
 */
package app.chat4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ads.admob.RewardedLoadState;

public final class ChatInputSectionBlock implements Function2 {
    public final boolean flag;
    public final RewardedLoadState state;
    public final Function0 content;
    public final Function0 footer;
    public final int changed;
    public final x0.r_2 extras;

    public ChatInputSectionBlock(boolean flag, RewardedLoadState uiState, int i, Function0 onStickersClick, Function0 onRamCacheClick, x0.r_2 onCameraClick, int i2) {
        this.flag = flag;
        this.state = uiState;
        this.changed = i;
        this.content = onStickersClick;
        this.footer = onRamCacheClick;
        this.extras = onCameraClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use. The int is unboxed and discarded, so a non-`Integer`
        // value throws here.
        l0.s_2 currentComposer = (l0.s_2) obj;
        ((Integer) obj2).intValue();
        int i = l0.b_2.B(1);
        // The composer must be an `l0.ComposerImpl`; any other `l0.s_2` fails the cast.
        PasserScreens.PasserContent(this.flag, this.state, this.changed, this.content, this.footer, this.extras, (l0.ComposerImpl) currentComposer, i);
        return Unit.INSTANCE;
    }
}
