/*
 * Keeps the drawing-layer properties of an Android RenderNode and pushes changes to the node only
 * when they differ from the state it last applied. The clip request s and the outline flag g
 * combine into exactly one clip mode, and u and t remember which mode the node currently has. The
 * compositing strategy v and blend mode i decide together how b sets up offscreen layering. The
 * constructor fills in defaults and applies strategy 0 straight away.
 */
package H0;

import E0.q_2;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

import h3.h_2;

public final class c_2 {
    public final G0.b_2 b;
    public final RenderNode c;
    public boolean s;
    public boolean u;
    public boolean t;
    public boolean g;
    public float h;
    public float k;
    public float j;
    public float r;
    public float l;
    public float m;
    public float n;
    public float q;
    public Matrix f;
    public Paint e;
    public int i;
    public int v;
    public long o;
    public long p;
    public final h_2 a;
    public long d;

    /**
     * With s set, g picks clipping to the outline, otherwise to the bounds. Because t and u are
     * compared first, the node is touched only on change: s=true, g=false turns bounds clipping on
     * and outline clipping off.
     */
    public final void a() {
        boolean clipBounds = this.s && !this.g;
        boolean clipOutline = this.s && this.g;
        if (clipBounds != this.t) {
            this.t = clipBounds;
            this.c.setClipToBounds(clipBounds);
        }
        if (clipOutline != this.u) {
            this.u = clipOutline;
            this.c.setClipToOutline(clipOutline);
        }
    }

    /**
     * Strategy 1 forces a compositing layer with overlapping rendering, and 2 turns both off. Any
     * other value, such as the default 0, uses no layer but keeps overlapping rendering on. Paint
     * e is passed as is and is not assigned in this class.
     */
    public final void b(RenderNode layer, int layerType) {
        if (layerType == 1) {
            layer.setUseCompositingLayer(true, this.e);
            layer.setHasOverlappingRendering(true);
        } else if (layerType == 2) {
            layer.setUseCompositingLayer(false, this.e);
            layer.setHasOverlappingRendering(false);
        } else {
            layer.setUseCompositingLayer(false, this.e);
            layer.setHasOverlappingRendering(true);
        }
    }

    public c_2() {
        h_2 futureHolder = new h_2(10);
        G0.b_2 drawScope = new G0.b_2();
        this.a = futureHolder;
        this.b = drawScope;
        this.c = new RenderNode("graphicsLayer");
        this.d = 0;
        this.c.setClipToBounds(false);
        b(this.c, 0);
        this.h = 1.0f;
        // d() treats 3 as the default blend mode; any other value forces a layer.
        this.i = 3;
        this.j = 1.0f;
        this.k = 1.0f;
        long initialValue = q_2.b;
        this.o = initialValue;
        this.p = initialValue;
        this.r = 8.0f;
        this.v = 0;
    }

    /**
     * Records the clip request, then re-derives both clip flags through a().
     */
    public final void c(boolean clip) {
        this.s = clip;
        a();
    }

    // Forces an offscreen layer when requested or when a non-default blend mode is set
    public final void d() {
        int strategy = this.v;
        RenderNode renderNode = this.c;
        // The blend mode overrides the strategy: v=0 with i=5 still gets strategy 1.
        if (strategy == 1 || this.i != 3) {
            b(renderNode, 1);
        } else {
            b(renderNode, strategy);
        }
    }
}
