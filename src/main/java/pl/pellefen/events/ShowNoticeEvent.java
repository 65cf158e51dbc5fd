package pl.pellefen.events;

/** Asks the screen on top to show a notice. */
public final class ShowNoticeEvent {
    public final Object notice;

    public ShowNoticeEvent(Object notice) {
        this.notice = notice;
    }
}
