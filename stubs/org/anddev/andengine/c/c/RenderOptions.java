// Stand-in for AndEngine's RenderOptions: nothing is rendered, so its switches do nothing.
package org.anddev.andengine.c.c;

public class RenderOptions {
    public RenderOptions b() {
        return this;
    }

    public RenderOptions c() {
        return this;
    }
}
