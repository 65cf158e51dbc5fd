/*
 * Named, described list of templates. The ArrayList is stored as given, so later changes made by
 * the caller show through.
 */
package pl.pellefen.notifications.templates;

import java.util.ArrayList;

public final class TemplateSet {

    public final String name;
    public final String description;
    public final ArrayList templates;

    public TemplateSet(String name, String description, ArrayList templates) {
        this.name = name;
        this.description = description;
        this.templates = templates;
    }
}
