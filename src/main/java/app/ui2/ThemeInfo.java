package app.ui2;

import com.google.android.gms.internal.measurement.u2;
import graphics.ColorValue;
import helpers.KeyJoiner;

/**
 * Holder for toolbar colors and dark-theme flag.
 */
public final class ThemeInfo {

    /** Toolbar background colour. */
    public final long toolbarContainerColor;

    /** Toolbar text/icon colour. */
    public final long toolbarContentColor;

    /** True when the dark theme is active. */
    public final boolean isDarkTheme;

    /**
     * @param toolbarContainerColor colour of the toolbar background
     * @param toolbarContentColor   colour of toolbar content
     * @param isDarkTheme           whether the dark theme is active
     */
    public ThemeInfo(long toolbarContainerColor,
                     long toolbarContentColor,
                     boolean isDarkTheme) {
        this.toolbarContainerColor = toolbarContainerColor;
        this.toolbarContentColor = toolbarContentColor;
        this.isDarkTheme = isDarkTheme;
    }

    /**
     * Colours are compared through ColorValue.equalsValue, not with ==, and all three fields must
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        // Reference equality short-circuit
        if (this == other) {
            return true;
        }
        // Class check
        if (!(other instanceof ThemeInfo)) {
            return false;
        }
        // Compare fields
        ThemeInfo that = (ThemeInfo) other;
        if (!ColorValue.equalsValue(this.toolbarContainerColor,
                that.toolbarContainerColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.toolbarContentColor,
                that.toolbarContentColor)) {
            return false;
        }
        return this.isDarkTheme == that.isDarkTheme;
    }

    @Override
    public final int hashCode() {
        // Combine hash codes: multiply by 31 and add each field
        int result = Long.hashCode(this.toolbarContainerColor);
        // Mixes the same three fields that equals compares, so equal instances hash alike as long
        // as equalsValue agrees with Long.hashCode.
        result = KeyJoiner.hashStep(this.toolbarContentColor, result * 31, 31);
        result = Boolean.hashCode(this.isDarkTheme) + result;
        return result;
    }

    /**
     * Colours are printed through ColorValue.describe rather than as raw long values.
     */
    @Override
    public final String toString() {
        // Format output with field names and labels
        return u2.r(
                "ThemeInfo(toolbarContainerColor=",
                ColorValue.describe(this.toolbarContainerColor),
                ", toolbarContentColor=",
                ColorValue.describe(this.toolbarContentColor),
                ", isDarkTheme=")
                .append(this.isDarkTheme)
                .append(")")
                .toString();
    }
}
