package app.chat;

import events.RouteEvent;

/** Receives the route events a nested router dispatches. */
public interface RouterListener {
    void onEvent(RouteEvent routeEvent);
}
