/*
 * Builds an Entry from a merged copy of the default, using setters and a build() that freezes it.
 */
package proto;

import app.proto.Entry;

import collections.MessageCopier;

/** Builds the sign-in packet's media extension (Entry); copyOnWrite before each change. */
public final class EntryBuilder {
    public Entry instance;

    public EntryBuilder(Entry defaultInstance) {
        this.instance = new Entry();
        MessageCopier.merge(this.instance, defaultInstance);
    }

    public void copyOnWrite() {
        // When isMutable() is false, as after build(), the change goes into a fresh merged copy,
        // and the Entry already returned keeps its values.
        if (!instance.isMutable()) {
            Entry copy = new Entry();
            MessageCopier.merge(copy, instance);
            instance = copy;
        }
    }

    public EntryBuilder setVersion(int version) {
        copyOnWrite();
        instance.version = version;
        instance.bitField0 |= 2;
        return this;
    }

    public Entry build() {
        instance.makeImmutable();
        return instance;
    }
}
