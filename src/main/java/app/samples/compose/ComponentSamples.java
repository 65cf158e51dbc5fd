/*
 * Runs one of thirty composable content bodies, picked by the index fixed at construction: cases 0
 * to 28 plus a default. Each body casts its three arguments to a scope or value, a Composer and an
 * Integer of change flags. It then either emits UI through the Composer or tells it to skip the
 * group. Most bodies emit a single Text from a string resource or a literal; others add an icon, a
 * spacer, a nested outlined card, an indicator or a clickable link text. Three vector icons are
 * built on first use and kept in static fields so later calls reuse them, and every branch returns
 * Unit.INSTANCE.
 */
package app.samples.compose;

import app.functions.TriFunction;
import app.graphics.MenuCallbackListener;
import app.graphics.RouletteProfile;
import app.settings.theme.ThemeComposables;
import app.util.AppUtils;
import app.util5.ImageUtils;
import layout.CardScope;
import layout.Spacer;
import layout.TextStyleProvider;
import checkicons.CheckCircleIcon;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ItemQueue;
import vector.VectorBuilder;
import painter.HexEncoder;
import core.Unit;
import radioicons.RadioButtonUncheckedIcon;
import material.CardComponents;
import material.ColorScheme;
import material.ComposeTextField;
import material.Dimens;
import material.IconComponents;
import material.Indicators;
import material.LocalColorScheme;
import compose.Composer;
import animation.AnimatedVisibilityScope;
import kotlin.jvm.internal.Intrinsics;
import ui.Modifier;

/**
 * Holds no mutable instance state, so one instance can be applied any number of times and always
 * takes the same branch; only the arguments of each call vary.
 */
public final class ComponentSamples implements TriFunction {
    /**
     * Selects the branch of apply. Values 0 to 28 map to specific cases, and any other value,
     * negatives included, falls through to the default branch.
     */
    public final int index;

    /**
     * No range check is done here; an out-of-range value is only seen at apply time, where it
     * takes the default branch.
     */
    public ComponentSamples(int i) {
        this.index = i;
    }

    /**
     * Body for index 27. It follows the same steps as the inline TextButton cases: cast the
     * receiver, Composer and flags, reject a null receiver, then emit one Text from a string
     * resource or skip. A caller passing other types gets a ClassCastException from the casts.
     */
    private final Object textButtonSampleOne(Object obj, Object obj2, Object obj3) {
        TextStyleProvider TextButton = (TextStyleProvider) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The flags are masked with 17, keeping bits 1 and 16. With flags 16 the masked value
        // equals 16 and false is passed as the second argument, while flags 0, 1 or 17 give true.
        // When shouldExecute returns false, nothing is emitted and the group is skipped instead.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeTextField.Text(AppUtils.stringResource(2131886257, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28, with the same flow as index 27 but a different string resource, the same
     * one that case 25 shows.
     */
    private final Object textButtonSampleTwo(Object obj, Object obj2, Object obj3) {
        TextStyleProvider TextButton = (TextStyleProvider) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeTextField.Text(AppUtils.stringResource(2131886251, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * obj is the receiver scope or content value, obj2 the Composer and obj3 the boxed change
     * flags, and each branch casts them to the types it expects. The shared local imageVector is
     * only assigned in case 23, which picks between two cached icons before drawing.
     */
    @Override // app.functions.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ImageVector imageVector;
        // Some cases render the same string resources: 1 and 10, 2 and 22, 24 and the default, and
        // 25 and 28. Editing one of a pair does not change its twin.
        switch (this.index) {
            case 0:
                TextStyleProvider TextButton = (TextStyleProvider) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // This is the same skip rule used by every TextButton-style case: only a masked
                // value of exactly 16 passes false to shouldExecute.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886774, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                TextStyleProvider TextButton2 = (TextStyleProvider) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                // Shows the same resource string as case 10.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886303, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                TextStyleProvider TextButton3 = (TextStyleProvider) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Shows the same resource string as case 22.
                    ComposeTextField.Text(AppUtils.stringResource(2131886115, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                TextStyleProvider TextButton4 = (TextStyleProvider) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // The null check here reports the parameter name "<this>" rather than the scope
                // name used by the other branches.
                Intrinsics.checkNotNullParameter(TextButton4, "<this>");
                // Case 3 emits nothing whichever way the check goes; the only work besides the
                // null check is the skip call when shouldExecute returns false.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 4 places an icon, a spacer and a resource string in that order inside the
            // FilledTonalButton scope.
            case 4:
                TextStyleProvider FilledTonalButton = (TextStyleProvider) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The icon is cached in a static field. The first call finds it null, builds
                    // it and stores it, and later calls reuse the stored vector without rebuilding
                    // any paths.
                    ImageVector imageVector2 = ImageUtils.emojiEventsIcon;
                    if (imageVector2 == null) {
                        // The four values of 24 set the icon's dimensions, and every path
                        // coordinate below stays within 0 to 24.
                        VectorBuilder vectorBuilder = new VectorBuilder("Outlined.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFlags = IconDefaults.defaultFlags;
                        // The fill brush for the path wraps app.graphics.Colors.defaultColor.
                        RouletteProfile brush = new RouletteProfile(app.graphics.Colors.defaultColor);
                        // Path commands pile up in itemQueue.pathNodes in call order. Absolute
                        // calls take coordinates, and the Relative calls take offsets from the
                        // current point. For example, moveTo(19,5) followed by a relative
                        // horizontal step of -2 ends at (17,5), and verticalLineTo(3) then lands
                        // on (17,3).
                        ItemQueue itemQueue = new ItemQueue(0, false);
                        itemQueue.moveTo(19.0f, 5.0f);
                        itemQueue.horizontalLineToRelative(-2.0f);
                        itemQueue.verticalLineTo(3.0f);
                        itemQueue.horizontalLineTo(7.0f);
                        itemQueue.verticalLineToRelative(2.0f);
                        itemQueue.horizontalLineTo(5.0f);
                        itemQueue.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
                        itemQueue.verticalLineToRelative(1.0f);
                        itemQueue.curveToRelative(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f);
                        itemQueue.curveToRelative(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f);
                        itemQueue.verticalLineTo(19.0f);
                        itemQueue.horizontalLineTo(7.0f);
                        itemQueue.verticalLineToRelative(2.0f);
                        itemQueue.horizontalLineToRelative(10.0f);
                        itemQueue.verticalLineToRelative(-2.0f);
                        itemQueue.horizontalLineToRelative(-4.0f);
                        itemQueue.verticalLineToRelative(-3.1f);
                        itemQueue.curveToRelative(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f);
                        itemQueue.curveTo(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f);
                        itemQueue.verticalLineTo(7.0f);
                        itemQueue.curveTo(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f);
                        // close ends the first of four closed subpaths, and each moveTo that
                        // follows starts a new one.
                        itemQueue.close();
                        itemQueue.moveTo(5.0f, 8.0f);
                        itemQueue.verticalLineTo(7.0f);
                        itemQueue.horizontalLineToRelative(2.0f);
                        itemQueue.verticalLineToRelative(3.82f);
                        itemQueue.curveTo(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f);
                        itemQueue.close();
                        // The third subpath starts at (12,14), and its first relative curve ends 3
                        // left and 3 up at (9,11). It then runs up to (9,5), across to (15,5),
                        // down to (15,11), and curves back to (12,14) before close.
                        itemQueue.moveTo(12.0f, 14.0f);
                        itemQueue.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        itemQueue.verticalLineTo(5.0f);
                        itemQueue.horizontalLineToRelative(6.0f);
                        itemQueue.verticalLineToRelative(6.0f);
                        itemQueue.curveTo(15.0f, 12.65f, 13.65f, 14.0f, 12.0f, 14.0f);
                        itemQueue.close();
                        itemQueue.moveTo(19.0f, 8.0f);
                        itemQueue.curveToRelative(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f);
                        itemQueue.verticalLineTo(7.0f);
                        itemQueue.horizontalLineToRelative(2.0f);
                        itemQueue.verticalLineTo(8.0f);
                        itemQueue.close();
                        // All the queued nodes from the four subpaths are added as one path
                        // painted with brush, and build then produces the ImageVector that is
                        // cached.
                        VectorBuilder.addPathNodes$default(vectorBuilder, itemQueue.pathNodes, brush);
                        imageVector2 = vectorBuilder.build();
                        ImageUtils.emojiEventsIcon = imageVector2;
                    }
                    // The Icon, Spacer and Text calls run in sequence, so they appear in that
                    // order in the enclosing scope. The content description argument is null.
                    IconComponents.Icon(imageVector2, null, null, 0L, composer5, 48, 12);
                    // The spacer's size comes from Dimens.iconPadding applied to
                    // Modifier.Companion, which puts a fixed gap between the icon and the label.
                    Spacer.layout(composer5, androidx.compose.foundation.layout.c_2.i(Modifier.Companion, Dimens.iconPadding));
                    ComposeTextField.Text(AppUtils.stringResource(2131886236, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                TextStyleProvider OutlinedButton = (TextStyleProvider) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Case 5 uses the same icon, spacer and label sequence as case 4. It loads its
                    // icon through painterResource from a drawable resource instead of building a
                    // vector, so no static cache is involved.
                    IconComponents.PainterIcon(HexEncoder.painterResource(2131231028, composer6), null, null, 0L, composer6, 48, 12);
                    Spacer.layout(composer6, androidx.compose.foundation.layout.c_2.i(Modifier.Companion, Dimens.iconPadding));
                    ComposeTextField.Text(AppUtils.stringResource(2131886116, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                TextStyleProvider TextButton5 = (TextStyleProvider) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886196, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // From case 7 the receiver becomes a CardScope instead of a TextStyleProvider, so
            // passing the wrong scope type fails at the cast.
            case 7:
                CardScope ElevatedCard = (CardScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedCard, "$this$ElevatedCard");
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Literal card labels pass a modifier built by a_2.h with 8. They also pass 54
                    // and 262140 as the trailing flag and mask arguments, instead of the 0 and
                    // 262142 used where the modifier is null.
                    ComposeTextField.Text("Received text", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 54, 0, 262140);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                CardScope ElevatedCard2 = (CardScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedCard2, "$this$ElevatedCard");
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ComposeTextField.Text("Sent text", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 54, 0, 262140);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                CardScope OutlinedCard = (CardScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedCard, "$this$OutlinedCard");
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // A second OutlinedCard is nested inside the outer one. Its colour is read
                    // from the current ColorScheme through composer.consume, so it follows
                    // whichever scheme is provided at this point. Its content is
                    // ThemeComposables.sliderLambda.
                    CardComponents.OutlinedCard(null, null, ((ColorScheme) composer10.consume(LocalColorScheme.value)).surface, 0L, 0.0f, 0.0f, null, ThemeComposables.sliderLambda, composer10, 12582912, 123);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                TextStyleProvider TextButton6 = (TextStyleProvider) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886303, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                TextStyleProvider FilledTonalButton2 = (TextStyleProvider) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton2, "$this$FilledTonalButton");
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Cases 11 to 15 show fixed literal names rather than string resources, and
                    // they pass 6 as the changed argument where the resource cases pass 0.
                    ComposeTextField.Text("FilledTonalButton", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                TextStyleProvider Button = (TextStyleProvider) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ComposeTextField.Text("Button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                TextStyleProvider OutlinedButton2 = (TextStyleProvider) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ComposeTextField.Text("OutlinedButton", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                TextStyleProvider TextButton7 = (TextStyleProvider) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ComposeTextField.Text("TextButton", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                TextStyleProvider ElevatedButton = (TextStyleProvider) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedButton, "$this$ElevatedButton");
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ComposeTextField.Text("ElevatedButton", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                TextStyleProvider Badge = (TextStyleProvider) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(Badge, "$this$Badge");
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The badge label is the fixed string 99+, with a modifier built using 0
                    // instead of the 8 used by the card texts.
                    ComposeTextField.Text("99+", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 0), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 54, 0, 262140);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                CardScope Card = (CardScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ComposeTextField.Text("Card", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 54, 0, 262140);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                CardScope ElevatedCard3 = (CardScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(ElevatedCard3, "$this$ElevatedCard");
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    ComposeTextField.Text("ElevatedCard", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 54, 0, 262140);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                CardScope OutlinedCard2 = (CardScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedCard2, "$this$OutlinedCard");
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    ComposeTextField.Text("OutlinedCard", androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 54, 0, 262140);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer21 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // Unlike the other branches, case 20 unboxes the flags but never uses them and
                // makes no skip check, so the indicator is emitted on every invocation. Its
                // modifier is the shared field c_2.a and its colour is Colors.iconColor.
                Indicators.Indicator(androidx.compose.foundation.layout.c_2.a, 0L, app.graphics.Colors.iconColor, 0, 0.0f, composer21, 390, 26);
                return Unit.INSTANCE;
            case 21:
                // Case 21 receives a plain Integer as its first argument rather than a scope, so
                // there is no receiver null check; the number is shown through String.valueOf.
                int intValue21 = ((Integer) obj).intValue();
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                // When neither bit 2 nor bit 4 is set, the flags carry no result for this
                // argument, so changedInt is asked: 4 records a change and 2 records none. For
                // example, flags 16 with an unchanged value become 18.
                if ((intValue22 & 6) == 0) {
                    intValue22 |= composer22.changedInt(intValue21) ? 4 : 2;
                }
                // The mask 19 keeps bits 1, 2 and 16. Continuing the example, 18 & 19 is 18, so
                // false is passed and skipping is allowed. A changed value gives 16 | 4 = 20, and
                // 20 & 19 is 16, which is not 18, so the body runs.
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 19) != 18)) {
                    ComposeTextField.Text(String.valueOf(intValue21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same resource string as case 2.
            case 22:
                TextStyleProvider TextButton8 = (TextStyleProvider) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886115, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Case 23 draws an icon for a Boolean: true selects the check-circle vector and
                // false the unchecked one, and the tint switches on the same flag.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                // The flags are completed the same way as in case 21, but through changedBoolean,
                // and the result feeds the 19 versus 18 test below.
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer24.changedBoolean(booleanValue) ? 4 : 2;
                }
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 19) != 18)) {
                    if (booleanValue) {
                        // Like the icon in case 4, each of the two vectors is built once and kept
                        // in its own static cache field. A call builds only the one on the branch
                        // it takes.
                        ImageVector imageVector3 = CheckCircleIcon.cache;
                        if (imageVector3 == null) {
                            VectorBuilder vectorBuilder2 = new VectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFlags2 = IconDefaults.defaultFlags;
                            RouletteProfile brush2 = new RouletteProfile(app.graphics.Colors.defaultColor);
                            ItemQueue itemQueue2 = new ItemQueue(0, false);
                            // Both icons start with the same outer subpath, a closed round outline
                            // through (12,2), (2,12), (12,22) and (22,12), centred on (12,12). It
                            // goes by a curve to (2,12) and relative reflective steps of (10,10)
                            // and (10,-10), then returns to (12,2).
                            itemQueue2.moveTo(12.0f, 2.0f);
                            itemQueue2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            itemQueue2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            itemQueue2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            itemQueue2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            itemQueue2.close();
                            // The second subpath is the check mark. It runs from (9.29,16.29)
                            // down-left to (5.7,12.7), around the short stroke's end and to
                            // (10,14.17). A relative run of (6.88,-6.88) then reaches (16.88,7.29)
                            // for the long stroke.
                            itemQueue2.moveTo(9.29f, 16.29f);
                            itemQueue2.lineTo(5.7f, 12.7f);
                            itemQueue2.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            itemQueue2.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            itemQueue2.lineTo(10.0f, 14.17f);
                            itemQueue2.lineToRelative(6.88f, -6.88f);
                            itemQueue2.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            itemQueue2.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            itemQueue2.lineToRelative(-7.59f, 7.59f);
                            itemQueue2.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                            itemQueue2.close();
                            VectorBuilder.addPathNodes$default(vectorBuilder2, itemQueue2.pathNodes, brush2);
                            imageVector3 = vectorBuilder2.build();
                            CheckCircleIcon.cache = imageVector3;
                        }
                        imageVector = imageVector3;
                    } else {
                        // The false branch uses a separate cache field, so building one icon never
                        // fills the other's cache.
                        ImageVector imageVector4 = RadioButtonUncheckedIcon.cache;
                        if (imageVector4 == null) {
                            VectorBuilder vectorBuilder3 = new VectorBuilder("Rounded.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFlags3 = IconDefaults.defaultFlags;
                            RouletteProfile brush3 = new RouletteProfile(app.graphics.Colors.defaultColor);
                            ItemQueue itemQueue3 = new ItemQueue(0, false);
                            itemQueue3.moveTo(12.0f, 2.0f);
                            itemQueue3.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            itemQueue3.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            itemQueue3.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            itemQueue3.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            itemQueue3.close();
                            // The second subpath is an inner round outline. From (12,20), relative
                            // curves ending at (-8,-8), (8,-8), (8,8) and (-8,8) visit (4,12),
                            // (12,4) and (20,12) and return to (12,20), radius 8 around the same
                            // centre.
                            itemQueue3.moveTo(12.0f, 20.0f);
                            itemQueue3.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            itemQueue3.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                            itemQueue3.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                            itemQueue3.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                            itemQueue3.close();
                            VectorBuilder.addPathNodes$default(vectorBuilder3, itemQueue3.pathNodes, brush3);
                            imageVector4 = vectorBuilder3.build();
                            RadioButtonUncheckedIcon.cache = imageVector4;
                        }
                        imageVector = imageVector4;
                    }
                    // The icon is the vector picked above, with a modifier from a_2.h with 8. The
                    // tint is one of two fixed long constants, chosen by booleanValue and
                    // converted by MenuCallbackListener.colorOf.
                    IconComponents.Icon(imageVector, null, androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 8), MenuCallbackListener.colorOf(booleanValue ? 4278240136L : 4292797662L), composer24, 432, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same resource string as the default branch.
            case 24:
                TextStyleProvider TextButton9 = (TextStyleProvider) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886392, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same resource string as case 28.
            case 25:
                TextStyleProvider TextButton10 = (TextStyleProvider) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886251, composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 receives the caption string itself, and a null caption throws at
                // checkNotNullParameter before anything is composed.
                String newCaption = (String) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(newCaption, "newCaption");
                // The flags are completed through changedObject on the caption, and the same 19
                // versus 18 test then decides between emitting and skipping.
                if ((intValue27 & 6) == 0) {
                    intValue27 |= composer27.changedObject(newCaption) ? 4 : 2;
                }
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 19) != 18)) {
                    // The same textColor value is passed to both colour parameters of the link
                    // text.
                    long color = app.graphics.Colors.textColor;
                    // intValue27 & 14 keeps the caption's bits 2, 4 and 8, so the callee receives
                    // the change result worked out above, and the constant 24960 is ORed in. For
                    // example, a changed caption puts 4 in the flags, and 4 | 24960 = 24964 is
                    // forwarded.
                    app.util6.AppUtils.ClickableLinkText(newCaption, null, color, color, 0L, 0L, 0L, 0, false, 0, null, null, false, composer27, (intValue27 & 14) | 24960);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 27 and 28 delegate to the private helpers, which return Unit.INSTANCE just
            // as the inline cases do.
            case 27:
                return textButtonSampleOne(obj, obj2, obj3);
            case 28:
                return textButtonSampleTwo(obj, obj2, obj3);
            // Reached for index 29 and above and for any negative index. It renders the same
            // resource as case 24, with the usual mask-17 skip rule.
            default:
                TextStyleProvider TextButton11 = (TextStyleProvider) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    ComposeTextField.Text(AppUtils.stringResource(2131886392, composer28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
