// Stand-in for AndEngine's Entity: a position, visibility, children and update handlers.
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.IUpdateHandler;

public class c_2 {
    protected float x;
    protected float y;
    private boolean visible = true;
    private c_2 parent;
    private final List<c_2> children = new ArrayList<>();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();

    public c_2() {
    }

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSceneX() {
        // Sums parent offsets only and ignores rotation and scale, unlike AndEngine's scene
        // coordinates.
        return parent == null ? x : parent.getSceneX() + x;
    }

    public float getSceneY() {
        return parent == null ? y : parent.getSceneY() + y;
    }

    public c_2 getParent() {
        return parent;
    }

    public void b(c_2 child) {
        if (child.parent != null) {
            child.parent.detachChild(child);
        }
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(c_2 child) {
        if (children.remove(child)) {
            child.parent = null;
            return true;
        }
        return false;
    }

    public void detachChildren() {
        for (c_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    public List<c_2> getChildren() {
        return children;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        // A hidden parent hides this entity here; AndEngine's isVisible returns only the entity's
        // own flag.
        return visible && (parent == null || parent.isVisible());
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        updateHandlers.add(handler);
    }

    public void unregisterUpdateHandler(IUpdateHandler handler) {
        updateHandlers.remove(handler);
    }

    public void onUpdate(float seconds) {
        for (IUpdateHandler handler : new ArrayList<>(updateHandlers)) {
            handler.onUpdate(seconds);
        }
        for (c_2 child : new ArrayList<>(children)) {
            child.onUpdate(seconds);
        }
    }
}
