/*
 * Base class: DictTemplate, TextTemplate and UserTemplate each pass their fixed TemplateType here.
 */
package pl.pellefen.notifications.templates;

public class Template {
    public final TemplateType type;

    public Template(String name, TemplateType templateType) {
        this.type = templateType;
    }
}
