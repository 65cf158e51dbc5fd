package pl.pellefen.commons.widget;

/** A view with playback that stops when its row goes away. */
public interface Stoppable {
    void stop();
}
