package actions;

import android.app.Application;

import app.chat4.ChatInputViewModel;
import kotlin.jvm.functions.Function0;
import melvebex.EmotBitmapManager;

/**
 * Creates the emoticon bitmap cache of the chat input on first use.
 */
public final class OneArgAction implements Function0<Object> {
    public final int kind;
    public final ChatInputViewModel viewModel;

    public OneArgAction(int kind, ChatInputViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return new EmotBitmapManager((Application) viewModel.getApplication());
    }
}
