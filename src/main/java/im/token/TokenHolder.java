package im.token;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The IM token store (FieldValue) as the file upload reads it: state.current is its token of the signed-in account. */
public final class TokenHolder {
    public static final app.widget.LazyValue<TokenHolder> provider =
            new app.widget.LazyValue<TokenHolder>(context -> new TokenHolder((Context) context), 1) {
            };

    public final State state;

    TokenHolder(Context context) {
        this.state = new State(((FieldValue) FieldValue.factory.getOrCreate(context)).state);
    }

    public static final class State {
        public final MutableStateFlow<ImToken> current;

        State(MutableStateFlow<ImToken> current) {
            this.current = current;
        }
    }
}
