// Stands in for Compose's Easing: maps a fraction of the duration to a fraction of the change.
package app.animation;

public interface Easing {
    float transform(float fraction);
}
