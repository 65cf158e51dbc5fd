/*
 * Template of the DICT kind that names a dictionary, the field holding an entry id, and an index.
 * A null idField throws NullPointerException at construction.
 */
package pl.pellefen.notifications.templates;

import kotlin.jvm.internal.Intrinsics;

public final class DictTemplate extends Template {

    public final String dictName;
    public final String idField;
    public final int index;

    public DictTemplate(String name, String dictName, String idField, String extra, int index) {
        super(name, TemplateType.DICT);
        Intrinsics.checkNotNullParameter(idField, "idField");
        this.dictName = dictName;
        this.idField = idField;
        this.index = index;
    }
}
