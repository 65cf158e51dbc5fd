/*
 * Supplies lazy list items from a ContentHolder: content comes from the pool when present, and
 * otherwise the holder creates it. renderItem draws each item inside a restart group, using the
 * fragment's content padding. Equality and hashing depend on the holder alone, so two providers
 * over the same holder compare equal whatever their pools are.
 */
package app.render;

import app.cache.ComposableLambda;
import app.compose.ComposeDispatcher;
import app.compose.LazyItemFactory;
import app.images.ApiSettings;
import app.intrinsics.Intrinsics;
import app.render.lambdas.ItemContentLambda;
import app.render.lambdas.RenderItemLambda;
import app.runtime.Composer;
import app.runtime.ScopeUpdate;

public final class LazyItemProvider implements LazyItemFactory {
    public final ContentHolder holder;
    public final ChatListFragment owner;
    public final ApiSettings pool;

    public LazyItemProvider(ChatListFragment chatListFragment, ContentHolder contentHolder, ApiSettings apiSettings) {
        this.owner = chatListFragment;
        this.holder = contentHolder;
        this.pool = apiSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.holder, ((LazyItemProvider) obj).holder);
    }

    @Override // app.compose.SlotFactory
    public final Object getContent(int i) {
        Object obj = this.pool.get(i);
        // A null pool slot means no cached content exists for that index, so the holder builds it
        // instead.
        return obj == null ? this.holder.createContent(i) : obj;
    }

    @Override // app.compose.SlotFactory
    public final int getItemCount() {
        // The count comes from the holder's own pool rather than from this.pool.
        return this.holder.getPool().count;
    }

    @Override // app.compose.SlotFactory
    public final Object getItemType(int i) {
        return this.holder.typeOf(i);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override // app.compose.SlotFactory
    public final int indexOf(Object obj) {
        return this.pool.indexOf(obj);
    }

    @Override // app.compose.LazyItemFactory
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // The bit pairs 2/4, 16/32 and 128/256 record whether the index, the item and this
        // provider changed. When none changed and bit 0 is clear, the masked value equals 146,
        // which allows the composer to skip.
        int changedFlags = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changedValue(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            // The shifts move the item's bits down into slot 0 and the index's bits up into slot
            // 1, matching renderContent's argument order; for example, a changed item's 32 becomes
            // 4.
            ComposeDispatcher.renderContent(obj, i, this.owner.contentPadding, ComposableLambda.composableLambda(726189336, new ItemContentLambda(this, i, 1), composer), composer, ((changedFlags >> 3) & 14) | 3072 | ((changedFlags << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block lets the composer rerun renderItem later with the same index, item
            // and flags.
            endRestartGroup.updateBlock = new RenderItemLambda(this, i, obj, i2, 1);
        }
    }
}
