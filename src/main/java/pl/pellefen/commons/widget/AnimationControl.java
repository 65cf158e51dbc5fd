package pl.pellefen.commons.widget;

/** A view whose running animations can be stopped. */
public interface AnimationControl {
    void stopAnimations();
}
