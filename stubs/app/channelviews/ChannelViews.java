// Stands in for a Compose context-menu area composable: draws nothing.
package app.channelviews;

public final class ChannelViews {
    private ChannelViews() {
    }

    public static void ChannelCloserView(Object closer, app.contextmenu.ContextMenuState state, app.runtime.Composer composer, int changed) {
    }
}
