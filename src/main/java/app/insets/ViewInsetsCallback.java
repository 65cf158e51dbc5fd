/*
 * Makes a view react to inset changes in one of two modes picked by the constructor. Mode 0 slides
 * any view by the part of type 8 insets that exceeds type 519 insets, and puts it back in e; mode
 * 1 reduces insets and animation bounds by the gap between a container and its first child. g and
 * h compute that gap the same way, so a change to one should be matched in the other.
 */
package app.insets;

import android.view.View;

import I9.c_2;

import T1.Z_2;
import T1.h0_2;
import T1.s0_2;
import T1.v0_2;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import w1.s_2;

public final class ViewInsetsCallback extends Z_2 {
    /**
     * 0 for the view-sliding mode, 1 for the container mode; every override switches on it.
     */
    public final int kind;
    public final View target;

    /**
     * Mode 0: the flag i goes to the superclass unchanged and the view must be non-null.
     */
    public ViewInsetsCallback(int i, View view) {
        super(i);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        this.target = view;
    }

    /**
     * Mode 1 always passes 1 to the superclass and keeps the container as the target, cast back to
     * s_2 where it is used.
     */
    public ViewInsetsCallback(s_2 container) {
        super(1);
        this.kind = 1;
        this.target = container;
    }

    @Override
    public void e(h0_2 animation) {
        switch (this.kind) {
            case 0:
                View view = this.target;
                // Returns the view to its resting position; mode 1 does nothing here.
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                return;
        }
    }

    @Override
    public final v0_2 g(v0_2 insets, List runningAnimations) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(insets, "insets");
                Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
                // Follow the keyboard by the part of its insets not already taken by the system bars.
                s0_2 Impl = insets.a;
                L1.b_2 insets1 = Impl.f(8);
                Intrinsics.checkNotNullExpressionValue(insets1, "getInsets(...)");
                L1.b_2 insets2 = Impl.f(519);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                // Per side, type 8 insets minus type 519 insets, then clamped so a side never goes
                // negative. Example: bottoms of 900 and 120 give 780, and a side where type 519 is
                // larger gives 0.
                L1.b_2 insets3 = L1.b_2.b(insets1.a - insets2.a, insets1.b - insets2.b, insets1.c - insets2.c, insets1.d - insets2.d);
                L1.b_2 insets4 = L1.b_2.b(Math.max(insets3.a, 0), Math.max(insets3.b, 0), Math.max(insets3.c, 0), Math.max(insets3.d, 0));
                // The horizontal shift is left minus right and the vertical shift is top minus
                // bottom, so a bottom of 780 moves the view up by 780 pixels. The insets
                // themselves are returned untouched.
                float f = insets4.a - insets4.c;
                View view = this.target;
                view.setTranslationX(f);
                view.setTranslationY(insets4.b - insets4.d);
                return insets;
            default:
                // Shrink the insets by the child's offsets inside the container.
                s_2 contentLayout = (s_2) this.target;
                // When the container's l flag is set, the insets pass through as they are.
                if (!contentLayout.l) {
                    View child = contentLayout.getChildAt(0);
                    // Gaps between each child edge and the matching container edge, floored at 0
                    // so a child that overflows the container never adds space. Example: a width
                    // of 1080 with the child's right edge at 1040 gives a right gap of 40.
                    int max = Math.max(0, child.getLeft());
                    int max2 = Math.max(0, child.getTop());
                    int max3 = Math.max(0, contentLayout.getWidth() - child.getRight());
                    int max4 = Math.max(0, contentLayout.getHeight() - child.getBottom());
                    // With all four gaps zero, the original insets object is returned rather than
                    // a rebuilt one.
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        insets = insets.a.m(max, max2, max3, max4);
                    }
                }
                return insets;
        }
    }

    @Override
    public c_2 h(h0_2 animation, c_2 bounds) {
        switch (this.kind) {
            case 1:
                s_2 contentLayout = (s_2) this.target;
                if (!contentLayout.l) {
                    View child = contentLayout.getChildAt(0);
                    int max = Math.max(0, child.getLeft());
                    int max2 = Math.max(0, child.getTop());
                    int max3 = Math.max(0, contentLayout.getWidth() - child.getRight());
                    int max4 = Math.max(0, contentLayout.getHeight() - child.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        L1.b_2 insets = L1.b_2.b(max, max2, max3, max4);
                        int left = insets.a;
                        int top;
                        int right;
                        int bottom;
                        // Java evaluates arguments left to right, so top, right and bottom are
                        // assigned inside the first v0_2.e call before the second call reads them.
                        // The new c_2 is built with tag 7 from both adjusted parts of the bounds.
                        bounds = new c_2(7, v0_2.e((L1.b_2) bounds.b, left, top = insets.b, right = insets.c, bottom = insets.d),
                                v0_2.e((L1.b_2) bounds.c, left, top, right, bottom));
                    }
                }
                return bounds;
            default:
                // Mode 0 leaves the bounds as given.
                return bounds;
        }
    }
}
