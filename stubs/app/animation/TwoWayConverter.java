// Stands in for Compose's TwoWayConverter: a value type to and from animation vectors.
package app.animation;

public interface TwoWayConverter {
}
