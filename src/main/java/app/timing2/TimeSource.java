package app.timing2;

/**
 * Source of time marks; markNow captures the current reading as a ValueTimeMark.
 */
public interface TimeSource {
    ValueTimeMark markNow();
}
