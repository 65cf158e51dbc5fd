/*
 * Builds four composable slots once, when the class loads. Each slot wraps a lambda that looks up
 * one string resource through the composer and emits it as a leaf node. The steps the slots share
 * are factored into fixed and label.
 */
package app.samples.compose;

import app.lambdas.LambdaHolder;
import app.resources.ResourceHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import node.UiNodes;
import pl.pellefen.R;

/** The message previews' fixed composable slots: info dialog title and text, open button, cancel icon. */
public final class MessagePreviewLambdas {
    public static final LambdaHolder dialogTitle = fixed(-1180322915, (Function2<Object, Object, Object>) (composer, flags) -> label(composer, R.string.message_preview_image));
    public static final LambdaHolder dialogText = fixed(1472950108, (Function2<Object, Object, Object>) (composer, flags) -> label(composer, R.string.message_preview_tooltip));
    public static final LambdaHolder buttonContent = fixed(-330934512, (Function3<Object, Object, Object, Object>) (scope, composer, flags) -> label(composer, R.string.edisc_chat_action_open));
    public static final LambdaHolder cancelIcon = fixed(1690351221, (Function2<Object, Object, Object>) (composer, flags) -> label(composer, R.string.cancel));

    private MessagePreviewLambdas() {
    }

    /**
     * Each slot's key is a fixed number handed to ComposableLambdas.create together with the
     * block, and the result is cast to LambdaHolder.
     */
    private static LambdaHolder fixed(int key, Object block) {
        return (LambdaHolder) lambdas.ComposableLambdas.create(key, block, null);
    }

    /**
     * The composer arrives as Object and is cast to runtime.Composer, which both stringResource
     * and leaf receive.
     */
    private static Object label(Object composer, int text) {
        runtime.Composer c = (runtime.Composer) composer;
        UiNodes.leaf(c, null, ResourceHelpers.stringResource(text, c));
        return Unit.INSTANCE;
    }
}
