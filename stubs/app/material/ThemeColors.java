// Stands in for the chat theme's color set read through a composition local (packed Compose colors).
package app.material;

public class ThemeColors {
    public long background = graphics.Colors.color(0xffffffffL);
    public long textColor = graphics.Colors.color(0xff1b1b1fL);
    public long incomingBubble = graphics.Colors.color(0xffeeeeeeL);
    public long outgoingBubble = graphics.Colors.color(0xffd6e4ffL);
    public long thumbnailBackground = graphics.Colors.color(0xffe0e0e0L);
}
