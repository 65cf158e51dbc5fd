// Stand-in for AndEngine's update handler: called with the seconds since the engine's last tick.
package org.anddev.andengine.c.b;

public interface IUpdateHandler {
    void onUpdate(float seconds);
}
