/*
 * Template of the USER kind that keeps the nick field name. Construction throws
 * NullPointerException when either the id or the nick field name is null.
 */
package pl.pellefen.notifications.templates;

import kotlin.jvm.internal.Intrinsics;

public final class UserTemplate extends Template {
    public final String nickField;

    public UserTemplate(String name, String idTmp, String nickTmp) {
        super(name, TemplateType.USER);
        Intrinsics.checkNotNullParameter(idTmp, "idField");
        Intrinsics.checkNotNullParameter(nickTmp, "nickField");
        this.nickField = nickTmp;
    }
}
