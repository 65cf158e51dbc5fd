/*
 * Source of a session's state and of values computed from layout coordinates: a Rect and a
 * long-valued size.
 */
package ui.compose;

import androidx.compose.ui.layout.LayoutCoordinates;

import geometry.Rect;

import session.SessionState;

public interface MeasureHost {
    SessionState getState();

    Rect createModifier(LayoutCoordinates coordinates);

    long measureSize(LayoutCoordinates coordinates);
}
