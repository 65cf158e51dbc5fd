/*
 * Pattern for placeholders such as %name.12%, capturing the name and the digits.
 */
package pl.pellefen.notifications.templates;

import java.util.regex.Pattern;

public abstract class Placeholders {

    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("%(\\S+)\\.(\\d+)%");

}
