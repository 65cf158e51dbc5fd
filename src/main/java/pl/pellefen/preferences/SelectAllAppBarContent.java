/*
 * Composes top app bar content for selection mode: a back action that fades in and out with the
 * count, and a select-all icon button. The scope's change state is folded into the flags before
 * the composer decides whether to skip the whole body. The select-all vector is built once from
 * path commands and cached in a static field. It is then passed to the icon button together with a
 * platform string and the stored select-all callback.
 */
package pl.pellefen.preferences;

import androidx.compose.animation.AnimatedVisibilityKt;

import com.google.android.gms.internal.measurement.SelectAllIcons;

import actions.ActionButtons;
import appbar.TextStyleProvider;
import composables.ComposableLambdas;
import app.functions.Supplier;
import app.functions.TriFunction;
import graphics.ColorConstants;
import graphics.SolidBrush;
import kotlin.Unit;
import resources.Strings;
import runtime.Composer;
import transitions.Transitions;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import app.gallery.IconContent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The count only decides whether the back action is shown; the back callback goes into the
 * animated icon content and the select-all callback into the icon button.
 */
public final class SelectAllAppBarContent implements TriFunction {

    public final int actionVisibleFlag;
    public final Supplier onSelectAll;
    public final Supplier onBack;

    public SelectAllAppBarContent(int count, Supplier selectAll, Supplier back) {
        actionVisibleFlag = count;
        onSelectAll = selectAll;
        onBack = back;
    }

    @Override
    public final Object apply(Object receiver, Object composer, Object flags) {
        TextStyleProvider scope = (TextStyleProvider) receiver;
        Composer composer0 = (Composer) composer;
        int i = (Integer)flags;
        Intrinsics.checkNotNullParameter(scope, "$this$ThemedTopAppBar");
        // When neither bit of 6 is set, the scope's change state has not been recorded, so the
        // composer is asked and the answer is stored as 4 (changed) or 2 (unchanged). For example,
        // flags 0 with an unchanged scope become 2.
        if ((i & 6) == 0) {
            i |= composer0.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits in 19 equal exactly 18, and then the
        // composer may skip to the group end without emitting anything. With flags 2 from above, 2
        // & 19 is 2, so the body runs.
        if (!composer0.shouldExecute(i & 1, (i & 19) != 18)) {
            composer0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Shown only while the count is above zero; a count of 0 or less fades the back action
        // out. Only the scope bits of the flags, under mask 14, are forwarded.
        AnimatedVisibilityKt.AnimatedVisibility(
            scope,
            actionVisibleFlag > 0,
            null,
            Transitions.fadeIn(null, 3),
            Transitions.fadeOut(null, 3),
            null,
            ComposableLambdas.create(-87558578, new IconContent(onBack, 2), composer0),
            composer0, (i & 14) | 1600512
        );
        // Built on first use and stored in the static field, so later compositions reuse the same
        // vector.
        ImageVector selectAllIcon = SelectAllIcons.selectAll;
        if (selectAllIcon == null) {
            // Viewport and default size are both 24, so path coordinates equal icon units.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SelectAll", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int fill = IconDefaults.defaultFillType;
            SolidBrush solidBrush = new SolidBrush(ColorConstants.Black);
            PathBuilder path = new PathBuilder(0, false);
            // Each of the following subpaths is a 2 by 2 cell on the border. Edge cells start at
            // 3, 7, 11, 15 and 19 along each side, and the four corner cells are quarter discs of
            // radius 2 whose round side faces outward.
            path.moveTo(3.0f, 5.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(5.0f, 3.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.close();
            path.moveTo(3.0f, 13.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 21.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 19.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(3.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(5.0f, 7.0f);
            path.lineTo(3.0f, 7.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(13.0f, 3.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(13.0f, 3.0f);
            path.close();
            path.moveTo(19.0f, 3.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(2.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(5.0f, 21.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 19.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.close();
            path.moveTo(3.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 15.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(9.0f, 3.0f);
            path.lineTo(7.0f, 3.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(9.0f, 3.0f);
            path.close();
            path.moveTo(11.0f, 21.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(19.0f, 13.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(19.0f, 21.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(19.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(21.0f, 7.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(19.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(15.0f, 21.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(15.0f, 5.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(17.0f, 3.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // A central rectangle from (7,7) to (17,17) with corners of radius 1, followed by a
            // square subpath from (9,9) to (15,15) inside it.
            path.moveTo(8.0f, 17.0f);
            path.horizontalLineToRelative(8.0f);
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.lineTo(17.0f, 8.0f);
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            path.lineTo(8.0f, 7.0f);
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            path.verticalLineToRelative(8.0f);
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            path.close();
            path.moveTo(9.0f, 9.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(6.0f);
            path.lineTo(9.0f, 15.0f);
            path.lineTo(9.0f, 9.0f);
            path.close();
            // All subpaths go into one path node list that is filled with a single black solid
            // brush.
            ImageVectorBuilder.addPath(builder, path.nodes, solidBrush);
            ImageVector imageVector = builder.build();
            SelectAllIcons.selectAll = imageVector;
            selectAllIcon = imageVector;
        }
        // The title comes from the platform's own select-all string resource, so it follows the
        // device language.
        String selectAllTitle = Strings.stringResource(android.R.string.selectAll, composer0);
        // The select-all callback, the cached icon and the title are handed to the icon button;
        // the remaining arguments pass fixed values.
        ActionButtons.iconButton(
            onSelectAll,
            selectAllIcon,
            selectAllTitle,
            null,
            false,
            composer0,
            0,
            24
        );
        return Unit.INSTANCE;
    }
}
