// Stand-in for AndEngine's AnimatedSprite: steps through its tiles on engine updates.
package org.anddev.andengine.d.e;

public class a_2 extends d_2 {
    private long frameMillis;
    private boolean loop;
    private boolean animating;
    private float elapsed;
    private int tile;

    public a_2(float x, float y, org.anddev.andengine.opengl.c.d.d_2 region) {
        super(x, y, region.getTileWidth(), region.o(), region);
    }

    /**
     * Steps on from the current tile and never resets it; AndEngine's animate restarts at the
     * first tile.
     */
    public a_2 a(long frameMillis, boolean loop) {
        this.frameMillis = frameMillis;
        this.loop = loop;
        this.animating = frameMillis > 0;
        this.elapsed = 0;
        return this;
    }

    public int getCurrentTileIndex() {
        return tile;
    }

    public void setCurrentTileIndex(int tile) {
        this.tile = tile;
    }

    public boolean isAnimationRunning() {
        return animating;
    }

    @Override
    public void onUpdate(float seconds) {
        if (animating) {
            elapsed += seconds * 1000f;
            int count = ((org.anddev.andengine.opengl.c.d.d_2) region).getTileCount();
            while (animating && elapsed >= frameMillis) {
                elapsed -= frameMillis;
                if (tile + 1 < count) {
                    tile++;
                } else if (loop) {
                    tile = 0;
                } else {
                    animating = false;
                }
            }
        }
        super.onUpdate(seconds);
    }
}
