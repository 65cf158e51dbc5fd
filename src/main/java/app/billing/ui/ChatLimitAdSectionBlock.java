/*
 * Stores the view model and the flags so that recomposition can call chatLimitAdSection again with
 * the composer it is handed.
 */
package app.billing.ui;

import app.chat4.PasserScreens;
import app.chat4.ReviewManager;

/**
 * Kind 3: composes the chat limit's ad section again for its view model.
 */
public final class ChatLimitAdSectionBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object viewModel;

    public ChatLimitAdSectionBlock(int changed, int kind, Object viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit of the flags stored at creation; for example, 6 becomes
        // 7.
        PasserScreens.chatLimitAdSection((ReviewManager) viewModel, (l0.ComposerImpl) composer, l0.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
