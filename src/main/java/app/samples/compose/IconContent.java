package app.samples.compose;

import app.cache.AvatarKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.pellefen.preferences.AnimatedAvatarContent;
import runtime.Composer;
import transitions.AnimatedContentScope;
import ui.EmptyModifier;
import ui.Modifier2;

/**
 * An avatar button's icon: the content shown for the current state, a check mark while enabled,
 * else the avatar of avatarKey (AnimatedAvatarContent; the change is not animated). A modifier of the
 * other naming scheme is not carried over (AnimatedAvatarContent takes ui.Modifier2).
 */
public final class IconContent implements Function2<Object, Object, Object> {
    private static final AnimatedContentScope SCOPE = new AnimatedContentScope() {
    };

    public final boolean enabled;
    public final Object modifier;
    public final AvatarKey avatarKey;

    public IconContent(boolean enabled, Object modifier, AvatarKey avatarKey) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.avatarKey = avatarKey;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            new AnimatedAvatarContent(modifier instanceof Modifier2 ? (Modifier2) modifier : EmptyModifier.INSTANCE, avatarKey).apply(SCOPE, enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
