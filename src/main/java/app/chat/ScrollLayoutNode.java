/*
 * Lays out a single child that can scroll along one axis and publishes the scroll bounds to the
 * shared state holder. In measure, the child gets unbounded space along the scroll axis, this
 * node's own size is clamped to the incoming maximums, and the overflow becomes both the maximum
 * scroll value and the placement offset bound. The current scroll value is clamped to that
 * maximum, and the viewport size is recorded. The semantics method exposes the scroll range
 * through two value lambdas. The intrinsic queries pass an unbounded size whenever the dimension
 * they receive runs along the scroll axis.
 */
package app.chat;

import app.functions.Function2;
import app.billing.ui.Orientation;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Measurable;
import app.layout.Placeable;
import app.maps.EmptyMap;
import app.modifier.ModifierNode;
import app.node.IntrinsicScope;
import app.node.LayoutModifierNode;
import app.node.SemanticsModifierNode;
import app.reflect.PropertyRef;
import app.runtime.IntState;
import app.semantics.ScrollAxisRange;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsProps;
import app.snapshot.Snapshot;
import app.snapshots.Snapshots;
import app.unit.Constraints;
import app.util.AppUtils;

public final class ScrollLayoutNode extends ModifierNode implements LayoutModifierNode, SemanticsModifierNode {
    /**
     * Shared scroll state that measure writes: maxValue, the current value and viewportSize.
     */
    public ThemeHolder state;
    /**
     * True for vertical scrolling and false for horizontal; every method branches on it.
     */
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        // A width query receives a height. When scrolling vertically that height is effectively
        // unbounded, so Integer.MAX_VALUE is passed instead.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : size);
    }



    @Override
    public final void draw(SemanticsConfig config) {
        SemanticsProps.prepare(config);
        // The range is built from two ScrollValueLambda instances over this node (modes 0 and 1).
        // It is evaluated lazily rather than captured as fixed numbers.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
        if (this.vertical) {
            SemanticsKey key = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
            PropertyRef property = SemanticsProps.delegatedProperties[12];
            key.set(config, range);
            return;
        }
        SemanticsKey key = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
        PropertyRef property = SemanticsProps.delegatedProperties[11];
        key.set(config, range);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        // A height query receives a width. Only a horizontal scroller replaces it with
        // Integer.MAX_VALUE, because there the width runs along the scroll axis.
        return measurable.minIntrinsicHeight(this.vertical ? size : Integer.MAX_VALUE);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Validates the incoming constraints for the chosen orientation before measuring.
        AppUtils.checkScrollConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        boolean unboundedHeight = this.vertical;
        int maxHeight = Constraints.maxHeight(constraints);
        boolean boundedWidth = this.vertical;
        // The child is measured with zero minimums, and only the scroll axis is unbounded. A
        // vertical scroller keeps the parent's max width but gets unlimited height; a horizontal
        // one gets the reverse.
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, boundedWidth ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, unboundedHeight ? Integer.MAX_VALUE : maxHeight, 5));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        // Own size is clamped to the parent maximums, so an oversized child is clipped to the
        // viewport.
        int layoutWidth = Math.min(width, maxWidth);
        int height = placeable.height;
        int maxHeight2 = Constraints.maxHeight(constraints);
        int layoutHeight = Math.min(height, maxHeight2);
        // side is the overflow along the scroll axis. For example, a 1500-high child under a 600
        // max height gives layoutHeight 600 and side 900. Horizontally, the width difference is
        // used instead.
        int side = placeable.height - layoutHeight;
        int widthOverflow = placeable.width - layoutWidth;
        if (!this.vertical) {
            side = widthOverflow;
        }
        ThemeHolder themeHolder = this.state;
        IntState maxValue = themeHolder.maxValue;
        // The overflow becomes the maximum scroll value, and the current value is reduced to it
        // below if it now exceeds it.
        maxValue.setIntValue(side);
        Snapshot snapshot = Snapshots.currentSnapshot();
        Function2 observer = snapshot != null ? snapshot.readObserver() : null;
        Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
        // Clamp the current value to the new maximum without recording the read.
        try {
            if (themeHolder.value.getIntValue() > side) {
                themeHolder.value.setIntValue(side);
            }
        } finally {
            // The finally block restores the previous snapshot and observer even if the clamp
            // throws.
            Snapshots.restoreNonObservable(snapshot, previous, observer);
        }
        ThemeHolder themeHolder2 = this.state;
        int viewport = layoutHeight;
        if (!this.vertical) {
            viewport = layoutWidth;
        }
        // The viewport is the clamped size along the scroll axis: 600 in the vertical example.
        themeHolder2.viewportSize.setIntValue(viewport);
        // Reports no alignment lines. The placement lambda receives the overflow so it can offset
        // the child by up to that amount.
        return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, new ScrollPlacementLambda(side, 0, this, placeable));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        if (this.vertical) {
            // Vertical scrolling leaves height unbounded, so the width query is given
            // Integer.MAX_VALUE instead of the passed height.
            size = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        if (!this.vertical) {
            // Horizontal scrolling leaves width unbounded, so the height query is given
            // Integer.MAX_VALUE instead of the passed width.
            size = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicHeight(size);
    }
}
