// Stand-in for AndEngine's touch area: a shape a scene hands touches to.
package org.anddev.andengine.d.c;

import org.anddev.andengine.input.TouchEvent;

public interface ITouchArea {
    boolean contains(float sceneX, float sceneY);

    boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
