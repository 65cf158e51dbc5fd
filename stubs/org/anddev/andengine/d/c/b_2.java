// Stand-in for AndEngine's Scene: the root entity, its background and its touch areas.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.input.TouchEvent;

public class b_2 extends c_2 {
    private org.anddev.andengine.d.c.a.b_2 background;
    private final List<ITouchArea> touchAreas = new ArrayList<>();

    public b_2() {
    }

    public void a(org.anddev.andengine.d.c.a.b_2 background) {
        this.background = background;
    }

    public org.anddev.andengine.d.c.a.b_2 getBackground() {
        return background;
    }

    /**
     * Skips an area already registered, while AndEngine's Scene adds it again.
     */
    public void registerTouchArea(ITouchArea area) {
        if (!touchAreas.contains(area)) {
            touchAreas.add(area);
        }
    }

    public void unregisterTouchArea(ITouchArea area) {
        touchAreas.remove(area);
    }

    public void clearTouchAreas() {
        touchAreas.clear();
    }

    public List<ITouchArea> getTouchAreas() {
        return touchAreas;
    }

    /** Hands the touch to the last registered visible area under it that takes it. */
    public boolean onSceneTouchEvent(TouchEvent event) {
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            ITouchArea area = touchAreas.get(i);
            if (area instanceof c_2 && !((c_2) area).isVisible()) {
                continue;
            }
            if (area.contains(event.x, event.y)) {
                // Local coordinates are the touch minus the area's scene position; AndEngine's
                // conversion also undoes rotation and scale.
                float localX = event.x;
                float localY = event.y;
                if (area instanceof c_2) {
                    localX -= ((c_2) area).getSceneX();
                    localY -= ((c_2) area).getSceneY();
                }
                if (area.onAreaTouched(event, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
