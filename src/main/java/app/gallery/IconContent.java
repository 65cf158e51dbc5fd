/*
 * Content lambdas chosen by the kind field. Kind 0 composes a delete action icon whose enabled
 * state comes from the first argument. Kind 1 is a measure policy that applies a minimum height
 * read from the stored supplier. Any other kind composes an unblock action icon inside an
 * animated-visibility scope. The stored supplier is the action callback for both icon branches and
 * the height source for the measure branch, and both vector icons are built on first use and kept
 * in static fields for reuse.
 */
package app.gallery;

import pl.pellefen.R;
import animation.VisibilityScope;
import app.functions.Supplier;
import app.functions.TriFunction;
import app.support.ActionNames;
import collections.EmptyMap;
import core.Unit;
import foundation.LayoutLambda;
import graphics.Colors;
import graphics.SolidBrush;
import icons.IconCache;
import kotlin.jvm.internal.Intrinsics;
import measure.Measurable;
import measure.MeasureScope;
import measure.Placeable;
import resources.StringResources;
import runtime.Composer;
import unit.ConstraintMath;
import unit.Constraints;
import unit.Dp;
import vector.Icon;
import vector.IconBuilder;
import vector.IconDefaults;
import vector.ItemQueue;

public final class IconContent implements TriFunction {
    /**
     * 0 for the delete icon, 1 for the minimum-height measure policy, any other value for the
     * unblock icon.
     */
    public final int kind;
    public final Supplier content;

    public IconContent(Supplier supplier, int kind) {
        this.kind = kind;
        this.content = supplier;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Fallback pixel height, used when the supplied minimum height is unspecified.
        int i = 0;
        switch (kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // When the caller's flags carry no change information for the boolean (bits of
                    // value 2 and 4 both clear), the composer is asked: the value 4 is set if it
                    // changed, 2 if not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(booleanValue) ? 4 : 2;
                    }
                    // Composition is skipped only when the masked flags equal 18, meaning bits 16
                    // and 2 are set and bit 1 is clear. For example, p3 = 16 with an unchanged
                    // boolean becomes 18 and passes false. A changed boolean gives 20, which masks
                    // to 16 and passes true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        Icon icon = IconCache.deleteOutline;
                        // The vector is built only while the static cache is still null; the
                        // result is stored there so later compositions skip building the path.
                        if (icon == null) {
                            IconBuilder iconBuilder = new IconBuilder("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96);
                            int defaultTint = IconDefaults.fillType;
                            SolidBrush brush = new SolidBrush(Colors.BLACK);
                            // The path uses a 24 by 24 viewport, is filled with a solid black
                            // brush, and is made of three closed subpaths, each started by moveTo
                            // and ended by close.
                            ItemQueue queuePath = new ItemQueue(0, false);
                            queuePath.moveTo(6.0f, 19.0f);
                            queuePath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            queuePath.horizontalLineToRelative(8.0f);
                            queuePath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            queuePath.lineTo(18.0f, 7.0f);
                            queuePath.lineTo(6.0f, 7.0f);
                            queuePath.verticalLineToRelative(12.0f);
                            queuePath.close();
                            queuePath.moveTo(8.0f, 9.0f);
                            queuePath.horizontalLineToRelative(8.0f);
                            queuePath.verticalLineToRelative(10.0f);
                            queuePath.lineTo(8.0f, 19.0f);
                            queuePath.lineTo(8.0f, 9.0f);
                            queuePath.close();
                            queuePath.moveTo(15.5f, 4.0f);
                            queuePath.lineToRelative(-1.0f, -1.0f);
                            queuePath.horizontalLineToRelative(-5.0f);
                            queuePath.lineToRelative(-1.0f, 1.0f);
                            queuePath.lineTo(5.0f, 4.0f);
                            queuePath.verticalLineToRelative(2.0f);
                            queuePath.horizontalLineToRelative(14.0f);
                            queuePath.lineTo(19.0f, 4.0f);
                            queuePath.horizontalLineToRelative(-3.5f);
                            queuePath.close();
                            IconBuilder.addPath(iconBuilder, queuePath.nodes, brush);
                            icon = iconBuilder.build();
                            IconCache.deleteOutline = icon;
                        }
                        String label = StringResources.stringResource(R.string.dialog_clear_classes, composer);
                        // Shifting the flags left by 12 and masking with 0xe000 moves the bits of
                        // value 2, 4 and 8 up to 0x2000, 0x4000 and 0x8000, which forwards the
                        // boolean's change state; for example 4 becomes 0x4000.
                        ActionNames.ActionIcon(this.content, icon, label, null, booleanValue, composer, intValue << 12 & 0xe000, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MeasureScope scope = (MeasureScope) p1;
                    Measurable measurable = (Measurable) p2;
                    Constraints constraints = (Constraints) p3;
                    // The supplier must return a Dp here; its raw value is the minimum height
                    // before conversion to pixels.
                    float minHeight = ((Dp) this.content.get()).value;
                    long packed = constraints.value;
                    // an unspecified (NaN) height falls back to zero
                    int height = ConstraintMath.constrainHeight(!Dp.equalsValue(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : i, packed);
                    // The child is measured with a copy of the incoming constraints built with the
                    // computed height, and the layout then reports the child's measured width and
                    // height as its own size, with no alignment lines.
                    Placeable placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, height, 0, 11));
                    int placeableWidth = placeable.width;
                    int placeableHeight = placeable.height;
                    LayoutLambda placement = new LayoutLambda(placeable, 13);
                    return scope.layout(placeableWidth, placeableHeight, EmptyMap.INSTANCE, placement);
                }
            default:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    // Fails at once if the animated-visibility receiver is null; the receiver is
                    // not used otherwise, and the third argument is ignored.
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Icon icon = ActionNames.unblockIcon;
                    // Built only while the static cache is null, from four closed subpaths, then
                    // stored for reuse.
                    if (icon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Rounded.Unblock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = IconDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        ItemQueue queuePath = new ItemQueue(0, false);
                        queuePath.moveTo(12.0f, 2.0f);
                        queuePath.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        queuePath.reflectiveCurveTo(6.48f, 22.0f, 12.0f, 22.0f);
                        queuePath.lineTo(12.0f, 20.0f);
                        queuePath.curveTo(10.15f, 20.0f, 8.45f, 19.37f, 7.1f, 18.31f);
                        queuePath.lineTo(18.31f, 7.1f);
                        queuePath.curveTo(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                        queuePath.lineTo(22.0f, 12.0f);
                        queuePath.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                        queuePath.close();
                        queuePath.moveTo(4.0f, 12.0f);
                        queuePath.curveTo(4.0f, 7.58f, 7.58f, 4.0f, 12.0f, 4.0f);
                        queuePath.curveTo(13.85f, 4.0f, 15.55f, 4.63f, 16.9f, 5.69f);
                        queuePath.lineTo(5.69f, 16.9f);
                        queuePath.curveTo(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                        queuePath.close();
                        queuePath.moveTo(18.5f, 15.0f);
                        queuePath.curveTo(16.57f, 15.0f, 15.0f, 16.57f, 15.0f, 18.5f);
                        queuePath.reflectiveCurveTo(16.57f, 22.0f, 18.5f, 22.0f);
                        queuePath.reflectiveCurveTo(22.0f, 20.43f, 22.0f, 18.5f);
                        queuePath.reflectiveCurveTo(20.43f, 15.0f, 18.5f, 15.0f);
                        queuePath.close();
                        queuePath.moveTo(20.5f, 18.5f);
                        queuePath.curveTo(20.5f, 18.78f, 20.28f, 19.0f, 20.0f, 19.0f);
                        queuePath.horizontalLineTo(17.0f);
                        queuePath.curveTo(16.72f, 19.0f, 16.5f, 18.78f, 16.5f, 18.5f);
                        queuePath.reflectiveCurveTo(16.72f, 18.0f, 17.0f, 18.0f);
                        queuePath.horizontalLineTo(20.0f);
                        queuePath.curveTo(20.28f, 18.0f, 20.5f, 18.22f, 20.5f, 18.5f);
                        queuePath.close();
                        IconBuilder.addPath(iconBuilder, queuePath.nodes, brush);
                        icon = iconBuilder.build();
                        ActionNames.unblockIcon = icon;
                    }
                    String label = StringResources.stringResource(2131886351, composer);
                    // Unlike kind 0 there is no skip check: the icon is always composed, with
                    // false where kind 0 passes its boolean argument, and zero flags.
                    ActionNames.ActionIcon(this.content, icon, label, null, false, composer, 0, 24);
                    return unit;
                }
        }
    }
}
