/*
 * Renders a cached entry in one of two ways, chosen by kind. With kind 0 the payload is a list of
 * ValueHolder items. The method registers a disposable effect keyed by contentKey, records each
 * item's key in a set remembered across compositions, then hands the base entry and the list to
 * EntryRenderer. Any other kind invokes the payload ValueHolder's own content with the base entry.
 */
package app.ui;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.functions.Function2;

import collections.CollectionUtils;

import entries.EntryRenderer;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKeys;

public final class EffectContent extends CachedResult {
    public final int kind;
    public final CachedResult base;
    public final Object payload;

    public EffectContent(CachedResult base, Object payload, int kind) {
        // The super fields are taken from base, so this instance reports the same key, contentKey,
        // metadata and content as base.
        super(base.key, base.contentKey, base.metadata, base.content);
        this.kind = kind;
        this.base = base;
        this.payload = payload;
    }

    @Override
    public final void render(Composer composer) {

        switch (kind) {
            case 0:
                List items = (List) this.payload;
                composer.startReplaceGroup(-1666602243);
                ObserverRegistry observerRegistry = (ObserverRegistry) composer.consume(RegistryLocal.current);
                LinkedHashSet linkedHashSet = observerRegistry.shownKeys;
                Object remembered = composer.rememberedValue();
                ComposerEmpty composerEmpty = ComposerKeys.EMPTY;

                // The key set is created only when the slot still holds the EMPTY sentinel. After
                // that, the same set is returned on every later composition.
                if (remembered == composerEmpty) {
                    remembered = new LinkedHashSet();
                    composer.updateRememberedValue(remembered);
                }

                LinkedHashSet linkedHashSet2 = (LinkedHashSet) remembered;
                // The non-short-circuit | makes all four changed calls run every time. The action
                // is rebuilt when any input changed or nothing was stored yet.
                boolean changed = composer.changed(linkedHashSet) | composer.changed(this) | composer.changed(observerRegistry) | composer.changed(linkedHashSet2);

                Object action = composer.rememberedValue();

                if (changed || action == composerEmpty) {
                    action = new LambdaAction(linkedHashSet, this, observerRegistry, linkedHashSet2, 0);
                    composer.updateRememberedValue(action);
                }
                // Keyed on contentKey. The kind-0 LambdaAction adds contentKey to shownKeys and
                // returns a SetRemovalObserver that removes it again on dispose.
                ComposeHelpers.disposableEffect(this.contentKey, (Function2) action, composer);

                Iterable iterable = items;
                LinkedHashSet set;
                // Duplicates collapse here in first-seen order. For example, items [a, b, a] add
                // the keys of a and b only.
                if (iterable instanceof Collection) {
                    set = new LinkedHashSet((Collection) iterable);
                } else {
                    set = new LinkedHashSet();
                    CollectionUtils.toCollection(iterable, set);
                }
                for (ValueHolder valueHolder : (List<ValueHolder>) CollectionUtils.listOf(set)) {
                    linkedHashSet2.add(valueHolder.key);
                }

                EntryRenderer.render(this.base, items, composer, 0);
                composer.end(false);
                return;
            default:
                composer.startReplaceGroup(-558905008);
                ((ValueHolder) this.payload).content.invoke(this.base, composer, 0);
                composer.end(false);
                return;
        }

    }
}
