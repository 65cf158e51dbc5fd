/*
 * Callback contract that receives one ChatEvent at a time through accept.
 */
package app.callback;

import app.event.ChatEvent;

public interface EventCallback {
   void accept(ChatEvent event);
}
