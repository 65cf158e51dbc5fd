package providers;

import kotlin.jvm.functions.Function0;

/**
 * The store owner of the contact screen's view model: the fragment itself (kind 28), or what
 * another holder gives (kind 29).
 */
public final class ProviderHolder implements Function0<Object> {
    public final int kind;
    public final Object source;

    public ProviderHolder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source instanceof ProviderHolder ? ((ProviderHolder) source).invoke() : source;
    }
}
